/*
 * Shows a mortgage payback confirmation screen with two lists, principal and interest items and
 * payback detail items, both taken from a view model shared across the whole activity. The
 * lifecycle runs in this order: onAttach injects dependencies, onCreateView inflates the binding,
 * onBindViews fetches the view models, and onEnter wires the lists and launches a coroutine that
 * loads principal and interest for the selected account. A preference-stored execution flag
 * decides whether back navigation and clicks go ahead or show a guidance dialog instead. The
 * nested error handler picks, by message pattern and failing API, which errors count as handled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.banking.main.FragmentObserver
import app.bank.api.PostTermDepositsPayBackApi
import app.bank.api.PostTermDepositsPrincipalInterestApi
import app.bank.info.AccountInfoCache
import app.component.ComponentViewModelFactory
import app.detail.PaybackConfirmAdapter
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.mortgage.databinding.PaybackConfirmBinding
import app.prefs.AppPreferences
import constants.ExecutionStatus
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MortgagePaybackConfirmFragment : BaseFragment() {

    /**
     * Set only in onBindViews; any read before that, including through viewModel or
     * createViewModel, throws UninitializedPropertyAccessException.
     */
    internal lateinit var mViewModel: MortgagePaybackConfirmViewModel
    val viewModel: MortgagePaybackConfirmViewModel get() = mViewModel
    internal lateinit var mBinding: PaybackConfirmBinding
    /**
     * Both list views are assigned from the binding in onEnter, so their getters fail before then.
     */
    lateinit var mContentRecyclerView: RecyclerView
    lateinit var mDetailRecyclerView: RecyclerView
    val contentRecyclerView: RecyclerView get() = mContentRecyclerView
    val detailRecyclerView: RecyclerView get() = mDetailRecyclerView
    @Inject
    internal lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var mPrefManager: AppPreferences

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * Holds the single principal-interest fetch so a repeated onEnter or onDestroy can cancel it.
     */
    private var mPrincipalInterestJob: Job? = null

    @Inject
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    override fun getDelayMillis(): Long =
        10L

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is ready by onCreateView,
        // which already uses the analytics tracker.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "mortgageRefundConfirm.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            "MortgagePaybackConfirmFragment",
            "self_init"
        )
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_payback_confirm,
            container,
            false
        )
        // mBinding is assigned before the base call, and the binding root, not the base result, is
        // what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        // The view model lives at activity scope and outlives this fragment, so its flags are
        // reset here and a later instance starts unloaded with input and confirm disabled.
        mPrincipalInterestJob?.cancel()
        mViewModel.loaded.value = false
        mViewModel.inputEnabled.set(false)
        mViewModel.confirmEnabled.set(false)
        a0_2.i(mViewModel.principalInterestItems)
        a0_2.i(mViewModel.paybackItems)
        super.onDestroy()
    }


    override fun onBindViews() {
        mBinding.fragment = this
        // Activity scope lets other screens in the same activity share this view model; activity!!
        // throws if the fragment is detached.
        mViewModel = ViewModelProviders.of(
            activity!!,
            mViewModelFactory
        ).get(MortgagePaybackConfirmViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(
            requireActivity(),
            mComponentViewModelFactory
        ).get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
    }
    override fun onEnter() {
        mContentRecyclerView = mBinding.repaymentList
        mDetailRecyclerView = mBinding.detailList
        // The !! requires both item lists to be non-null before onEnter; each adapter also
        // receives this fragment.
        this@MortgagePaybackConfirmFragment.mContentRecyclerView.adapter =
            PaybackConfirmAdapter(mViewModel.principalInterestItems.value!!, this)
        this@MortgagePaybackConfirmFragment.mContentRecyclerView.layoutManager =
            LinearLayoutManager(context)
        mDetailRecyclerView.adapter =
            PaybackConfirmAdapter(mViewModel.paybackItems.value!!, this)
        mDetailRecyclerView.layoutManager = LinearLayoutManager(context)

        mPrincipalInterestJob?.cancel()
        // This scope is created fresh and tied to no lifecycle, so the stored job is the only
        // handle for cancelling the fetch.
        mPrincipalInterestJob = CoroutineScope(Dispatchers.Main).launch {
            mViewModel.getPrincipalInterest(this@MortgagePaybackConfirmFragment,
                AccountInfoCache.session.selectedAccountId)
        }
        // Resetting the flag lets back navigation and clicks proceed until something else marks
        // the payback as executed.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value
    }

    override fun onHidden() {
        // Marks loading done, re-enables input, and refreshes both adapters so they show the
        // current contents of the view model lists.
        mViewModel.loaded.value = true
        mViewModel.inputEnabled.set(true)
        this.mContentRecyclerView.adapter?.notifyDataSetChanged()
        mDetailRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        mViewModel.loaded.observe(
            viewLifecycleOwner,
            FragmentObserver(
                this,
                17
            )
        )
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "MortgagePaybackConfirmFragment")
        // The device back key is handled like the navigation back button
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    /**
     * Returns the instance fetched in onBindViews, so the base class must call this only after
     * that step.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun shouldBlockClick(): Boolean {
        // If the flag is Not_Executed, the result is false and the click proceeds; any other value
        // shows the guidance dialog and blocks the click by returning true.
        return if (mPrefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
            false
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                mAccountComponentViewModel
            )
            true
        }
    }

    override fun createNavigator(): ErrorHandler {
        return PaybackErrorHandler(parentFragmentManager,this, this)
    }

    class PaybackErrorHandler(
        manager: FragmentManager,
        val fragment: MortgagePaybackConfirmFragment,
        val fragment1: MortgagePaybackConfirmFragment
    ) : ErrorHandler(manager) {
        /**
         * The message pattern is checked first, so PTN002 or PTN003 returns false whatever the API
         * is; only the two named APIs reach return true, and only after their side effects run.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            errorDetailInfo.run {
                if (messagePattern == ErrorCode.ERR_MSG_PTN002.value || messagePattern == ErrorCode.ERR_MSG_PTN003.value) {
                    return false
                } else if (apiName == PostTermDepositsPrincipalInterestApi::class.java.simpleName) {
                    // A principal-interest failure leaves the flow by clearing the whole back
                    // stack.
                    NavigationHelper.forFragment(fragment).popBackStackAll()
                } else if (apiName == PostTermDepositsPayBackApi::class.java.simpleName) {
                    // A payback failure clears the processing number and resets the flag, so a
                    // later back press pops the stack again instead of showing the dialog.
                    AccountInfoCache.session.processingNumber = ""
                    fragment1.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value
                } else {
                    return false
                }
                return true
            }
        }
    }

    fun onClickBack(view: View) {
        // Ignore taps within 500 ms of the previous accepted one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        // Only accepted taps update the timestamp: taps at 1000, 1300 and 1600 ms mean the 1300
        // tap is dropped (300 < 500) and the 1600 tap is accepted (600 since 1000).
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection(
            "MortgagePaybackConfirmFragment",
            "btn_cmn_navi_back_click"
        )
        // Same flag rule as shouldBlockClick: the stack is popped only when the payback is not
        // marked executed, otherwise the guidance dialog appears.
        if (mPrefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
            NavigationHelper.forFragment(this).popBackStackAll()
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                mAccountComponentViewModel
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
