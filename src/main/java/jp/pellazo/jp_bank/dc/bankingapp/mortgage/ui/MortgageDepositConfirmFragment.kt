/*
 * Shows a confirmation screen for a mortgage time deposit: it inflates a data-bound layout, lists
 * the view model's deposit items in a RecyclerView and requests the deposit's contents on a
 * background coroutine. The request uses the session's selected account and deposit info plus the
 * navigation argument. onCreateView assigns the binding that onBindViews, onEnter and onResume
 * read, so it has to run before them. The executed flag in AppPreferences is shared state. onEnter
 * and ConfirmErrorHandler reset it to not executed, and the back, close and click-blocking paths
 * read it to choose between leaving the screen and showing a guidance dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.detail.DepositConfirmAdapter
import app.analytics.AnalyticsTracker
import app.bank.api.PostTermDepositsContentsApi
import app.bank.api.PostTermDepositsDepositsApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import component.ComponentViewModelFactory
import constants.ExecutionStatus
import app.mortgage.databinding.MortgageDepositConfirmBinding
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.prefs.AppPreferences
import bundle.BundleArgs as BundleHelper
import coroutine.continuation.ViewModelFactory

import debounce.ClickDebouncer

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageMaturityHandlingSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositConfirmViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MortgageDepositConfirmFragment : BaseFragment() {

    /**
     * Resolved from the activity's ViewModel scope in onBindViews, so the same instance outlives
     * this fragment and is reset by hand in onDestroy.
     */
    lateinit var viewModel: MortgageDepositConfirmViewModel
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: MortgageDepositConfirmBinding
    lateinit var recyclerView: RecyclerView
    /**
     * Assigned on an IO thread inside the contents coroutine, so it stays uninitialized until that
     * coroutine gets past reading the argument.
     */
    lateinit var depositListParameter: MortgageMaturityHandlingSelectParameter

    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appPreferences: AppPreferences
    lateinit var handlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    lateinit var accountComponentViewModel: AccountComponentViewModel
    lateinit var componentViewModelFactory: ComponentViewModelFactory
    /**
     * Holds the contents request so onDestroy can cancel it; it stays null until onEnter runs.
     */
    private var contentsJob: Job? = null

    /**
     * createNavigator passes this fragment as both navFragment and prefFragment; the first is used
     * for navigation and the second for its preferences.
     */
    class ConfirmErrorHandler(
        manager: FragmentManager,
        val navFragment: MortgageDepositConfirmFragment,
        val prefFragment: MortgageDepositConfirmFragment
    ) : ErrorHandler(manager) {
        /**
         * The checks run in order, so an ERR_MSG_PTN002 or ERR_MSG_PTN003 message pattern returns
         * false even when the failing API is one of the two named below.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            return when {
                errorDetailInfo.messagePattern == ErrorCode.ERR_MSG_PTN002.value ||
                        errorDetailInfo.messagePattern == ErrorCode.ERR_MSG_PTN003.value -> {
                    //何もしない
                    false
                }
                errorDetailInfo.apiName == PostTermDepositsContentsApi::class.java.simpleName -> {
                    //前画面に戻る
                    NavigationHelper.forFragment(navFragment).popBackStackAll()
                    true
                }
                errorDetailInfo.apiName == PostTermDepositsDepositsApi::class.java.simpleName -> {
                    // Clearing the processing number and resetting the executed flag makes a later
                    // back tap pop the stack instead of showing the guidance dialog.
                    AccountInfoCache.instance.session.processingNumber = ""
                    prefFragment.appPreferences.executedFlag = ExecutionStatus.Not_Executed.value
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun createNavigator(): ErrorHandler {
        return ConfirmErrorHandler(parentFragmentManager, this, this)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onBindViews() {
        // Lets the layout call this fragment's handlers, such as onClickBack and onClickClose.
        binding.setFragment(this)

        // Create ViewModel
        viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(MortgageDepositConfirmViewModel::class.java)

        // Activity-scoped, so other fragments of the same activity get this same instance, which
        // is handed on to the guidance dialog.
        accountComponentViewModel = ViewModelProviders.of(
            requireActivity(),
            componentViewModelFactory
        ).get(AccountComponentViewModel::class.java)

        binding.viewModel = viewModel
    }

    override fun onEnter() {

        recyclerView = binding.mRecyclerView
        // The list must already be non-null, or the !! throws; the adapter is built with the
        // current list, and onHidden later tells it to redraw.
        recyclerView.adapter =
            DepositConfirmAdapter(viewModel.depositList.value!!, this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The argument read and the API call run off the main thread; a missing "NaviParameter"
        // argument throws inside this coroutine.
        contentsJob = CoroutineScope(Dispatchers.IO).launch {
            val session = AccountInfoCache.instance.session
            val navigatordepositListParameter = BundleHelper.getArgument(
                requireArguments(),
                "NaviParameter",
                MortgageMaturityHandlingSelectParameter::class.java
            )!!
            depositListParameter = navigatordepositListParameter
            val mortgageDepositInfo = session.mortgageDepositInfo

            // ここでAPI発行
            viewModel.getTermDepositsContents(
                session.selectedAccountId,
                mortgageDepositInfo.inputSavingsTypePart,
                navigatordepositListParameter.inputMaturityTimeHandlingCode,
                mortgageDepositInfo.depositAmount,
                navigatordepositListParameter.greetingConfigurationMethodPart
            )
        }
        // Runs right after launch without waiting for the request, so the flag is reset before the
        // contents arrive.
        appPreferences.executedFlag = ExecutionStatus.Not_Executed.value
    }


    /**
     * Observing with viewLifecycleOwner ties the observer to this fragment's view, not to the
     * fragment itself.
     */
    override fun onRefresh() {
        // The contents' answer fills the list of the deposit's items and shows it (FragmentObserver 13).
        viewModel.contentsLoaded.observe(viewLifecycleOwner, app.banking.main.FragmentObserver(this, 13))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // 500ms以内の連続タップは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsTracker.logItemSelection("MortgageDepositConfirmFragment", "btn_cmn_navi_back_click")

        // Not executed means the screen can be left directly; any other value shows the guidance
        // dialog and leaves the screen in place.
        if (appPreferences.executedFlag == ExecutionStatus.Not_Executed.value)
            NavigationHelper.forFragment(this).popBackStackAll()
        else
            handlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountComponentViewModel
            )
    }

    /** The close icon (the binding's close listener): leaves as the back button does. */
    fun onClickClose(view: View) = onClickBack(view)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "mortgageDepositConfirm.display",null)
        analyticsTracker.logItemSelection("MortgageDepositConfirmFragment", "self_init")
        // The binding is set before super.onCreateView is called, and its root is returned as the
        // fragment's view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_deposit_confirm,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    override fun onDestroy() {
        // Cancels the pending request before resetting the shared view model, so the request
        // cannot repopulate state for a screen that no longer exists.
        contentsJob?.cancel()
        viewModel.contentsLoaded.value = false
        viewModel.loading.set(false)
        a0_2.i(viewModel.depositList)
        viewModel.unusedMessage.value = ""
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logFragmentScreenView(activity!!,"MortgageDepositConfirmFragment" )
        // Replaced on every resume, so the system back key takes the same debounced path as the
        // on-screen back button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    override fun shouldBlockClick(): Boolean {
        // Returns true, blocking the click, after showing the guidance dialog whenever the flag
        // holds anything other than not executed.
        return if( appPreferences.executedFlag != ExecutionStatus.Not_Executed.value) {
            handlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountComponentViewModel
            )
            true
        } else false
    }

    /**
     * recyclerView is assigned in onEnter, so this reads it only after onEnter has run.
     */
    override fun onHidden() {
        viewModel.contentsLoaded.value = true
        viewModel.loading.set(true)
        recyclerView.adapter?.notifyDataSetChanged()
    }

}
