/*
 * Shows a confirmation list for a mortgage-deposit maturity-handling change. The list is built
 * from the cached session's mortgage data plus the handling choice passed in the navigation
 * bundle. onBindViews obtains the activity-scoped view model, and onEnter fills its shared
 * handlingOptions list and hands that same list to the RecyclerView adapter. A persisted
 * executedFlag, reset to Not_Executed on each entry, decides whether back navigation simply
 * unwinds the stack or shows a guidance dialog, and whether clicks are blocked. The error handler
 * resets that flag and the session's processing number for one specific API error so the request
 * can be retried.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.api.PostTermDepositsChangeHandlingAPI
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import bundle.BundleArgs
import component.ComponentViewModelFactory
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.mortgage.databinding.MortgageMaturityHandlingChangeConfirmBinding
import debounce.ClickDebouncer
import app.detail.MaturityDetailItem
import app.detail.MaturityHandlingChangeAdapter
import coroutine.continuation.ViewModelFactory
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageMaturityHandlingSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeConfirmViewModel
import app.prefs.AppPreferences
import constants.ExecutionStatus

class MortgageMaturityHandlingChangeConfirmFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MortgageMaturityHandlingChangeConfirmViewModel
    lateinit var binding: MortgageMaturityHandlingChangeConfirmBinding
    lateinit var recyclerView: RecyclerView
    /**
     * Filled from the "NaviParameter" bundle entry in onEnter; reading it before then throws
     * because it is lateinit.
     */
    lateinit var parameter: MortgageMaturityHandlingSelectParameter
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    @Inject
    lateinit var prefManager: AppPreferences
    @Inject
    lateinit var handlingResultProcessViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    /**
     * Unlike the injected fields, this is resolved in onBindViews from the activity scope and is
     * passed to the guidance dialog.
     */
    lateinit var accountViewModel: AccountComponentViewModel
    @Inject
    lateinit var componentViewModelFactory: ComponentViewModelFactory


    override fun onBindViews() {
        binding.fragment = this
        // Scoping to the activity lets this view model and its handlingOptions list outlive the
        // fragment and be shared with other fragments of the same activity.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(
            MortgageMaturityHandlingChangeConfirmViewModel::class.java
        )
        accountViewModel = ViewModelProviders.of(requireActivity(), componentViewModelFactory).get(
            AccountComponentViewModel::class.java
        )
        binding.apply {
            viewModel = this@MortgageMaturityHandlingChangeConfirmFragment.viewModel
        }
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onEnter() {
       // The !! turns a missing or wrong-typed "NaviParameter" argument into a crash rather than
       // an empty screen.
       parameter = BundleArgs.getParcelable(
           requireArguments(),
           "NaviParameter",
           MortgageMaturityHandlingSelectParameter::class.java
       )!!
        val setInfo = AccountInfoCache.instance.session
        val list = viewModel.handlingOptions.value!!
        // The list is reused from the view model and cleared first, so entering again rebuilds the
        // rows instead of appending duplicates.
        list.apply {
            clear()
            add(MaturityDetailItem().apply {
                title = getString(R.string.deposit_amount)
                note = FormatUtils.formatYenWithSpace(
                    setInfo.mortgageInfo.depositAmount
                )
                type = 2
            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.interest_rate)
                note = JapaneseTextUtil.concat(
                    setInfo.mortgageInfo.interestRate,
                    "%"
                )
                type = 2
            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.lbl_deposit_date)
                // Reformats an ISO date, e.g. "2024-04-01" becomes "2024年4月1日"; the !! throws if
                // the formatter returns null.
                note = DateUtils.formatParsedDate(
                    setInfo.mortgageInfo.depositDate,
                    "yyyy-MM-dd",
                    "yyyy年M月d日"
                )!!
                key=getString(R.string.first_deposit_date)
                // A blank original date yields an empty message; otherwise the reformatted date is
                // wrapped in parentheses, e.g. "(2020年4月1日)".
                message = if (setInfo.mortgageInfo.originalDepositDate.isNullOrBlank()) "" else JapaneseTextUtil.concat(
                    "(",
                    DateUtils.formatParsedDate(
                        setInfo.mortgageInfo.originalDepositDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    ),
                    ")"
                )
                type = 0
            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.refund_date)
                note = DateUtils.formatParsedDate(
                    setInfo.mortgageInfo.maturityDate,
                    "yyyy-MM-dd",
                    "yyyy年M月d日"
                )!!
                type = 1
            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.cert_num)
                note = setInfo.mortgageInfo.certificateNumber
                type = 2

            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.product)
                note = setInfo.mortgageInfo.productName
                type = 1
            })
            add(MaturityDetailItem().apply {
                title = getString(R.string.full_time_management)
                note = parameter.handlingAtMaturity
                type = 1
            })
            // This row is added only when an interim-interest choice was made, so the list holds 9
            // rows with it and 8 without.
            if (!parameter.handlingOfInterimInterest.isNullOrBlank()) {
                add(MaturityDetailItem().apply {
                    title = getString(R.string.key_handling_of_interim_interest)
                    note = parameter.handlingOfInterimInterest!!
                    type = 1
                })
            }
            add(MaturityDetailItem().apply {
                title = getString(R.string.key_tax_type)
                if (setInfo.mortgageInfo.hasTax) {
                    note = getString(R.string.tax)
                } else {
                    note = getString(R.string.no_tax)
                }
                type = 1
            })
        }
        // Assigning the same list back still sets the LiveData value, so observers are notified of
        // the rebuilt contents.
        viewModel.handlingOptions.value = list
        recyclerView = binding.detailList
        // The adapter receives the very list held by the view model, so later changes to it show
        // after notifyDataSetChanged in onHidden.
        val detailAdapter = MaturityHandlingChangeAdapter(
            viewModel.handlingOptions.value!!,
            this@MortgageMaturityHandlingChangeConfirmFragment
        )
        recyclerView.adapter = detailAdapter as RecyclerView.Adapter<*>?
        recyclerView.layoutManager = LinearLayoutManager(
            context
        )
        // Marks the change as not yet executed on every entry; onClickBack, shouldBlockClick and
        // the retry path all branch on this value.
        prefManager.executedFlag=ExecutionStatus.Not_Executed.code
        viewModel.isLoading = true

    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are populated before anything
        // later in the lifecycle reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore clicks that follow the previous one within 500 ms
        val isDoubleClick: Boolean
        // The timestamp lives in the shared ClickDebouncer, so a click on another screen within
        // 500 ms also suppresses this one.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        analyticsHelper.logItemSelection(
            fragmentName = "MortgageMaturityHandlingChangeConfirmFragment",
            buttonName = "btn_cmn_navi_back_click"
        )
        // While the change has not been executed, back unwinds the whole back stack. Once it has
        // been executed, the user gets the guidance dialog instead of leaving.
        if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            NavigationHelper.forFragment(this).popBackStackAll()
        } else {
            handlingResultProcessViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountViewModel
            )
        }
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Retries only when the failing call is PostTermDepositsChangeHandlingAPI with
                // pattern ERR_MSG_PTN001; every other error returns false.
                if (errorDetailInfo.className == PostTermDepositsChangeHandlingAPI::class.java.simpleName
                    && errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN001.code
                ) {
                    // Clearing the session's processing number and resetting the flag puts the
                    // state back to not executed before the retry.
                    AccountInfoCache.instance.session.processingNumber = ""
                    prefManager.executedFlag=ExecutionStatus.Not_Executed.code
                    return true
                }
                return false
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onHidden() {
        // Redraws every row from the shared list whenever the fragment is reported hidden.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "mortgageChangeConfirm.display", null)
        analyticsHelper.logItemSelection(
            fragmentName = "MortgageMaturityHandlingChangeConfirmFragment",
            buttonName = "self_init"
        )
        // binding is lateinit and is read by onBindViews and onEnter, so it is assigned before
        // super.onCreateView runs.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mortgage_maturity_handling_change_confirm, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(
            activity = activity!!,
            fragmentName = "MortgageMaturityHandlingChangeConfirmFragment"
        )
        // Points the global back-press hook at this screen's onClickBack, so hardware back follows
        // the same debounce and executedFlag rules. It is set on every resume, so it replaces the
        // previous screen's hook.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    override fun shouldBlockClick(): Boolean {
        // Returns false to allow clicks until the change is executed. After that, each click shows
        // the guidance dialog and is reported as blocked.
        if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            return false
        } else {
            handlingResultProcessViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountViewModel
            )
            return true
        }
    }

}
