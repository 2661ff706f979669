/*
 * Runs the overdraft repayment flow inside a child navigation graph that starts at the amount
 * input screen and continues through confirm input to a finish screen. onBindViews gets the
 * activity-scoped view models. onEnter installs the graph and fills the pager view model with the
 * loan detail and the account's color index. Back presses are routed to closePage, which acts
 * differently on each screen. A stored execution flag decides whether leaving the confirm screen
 * steps back or shows a guidance dialog, and the error handler clears that flag when the repayment
 * request fails with one message pattern.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import constants.AccountQueryType
import constants.ExecutionStatus
import app.banking.main.DestinationListener
import app.bank.api.PostAccountsLoanRepaymentApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.ErrorCode as ErrorMessagePattern
import app.dialog2.NavigationHelper
import app.prefs.AppPreferences
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.ui.widgets.StepIndicatorHolder
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import overdraft.OverdraftViewModelFactory
import overdraft.databinding.FragmentOverdraftPagerBinding

/**
 * The lateinit view models and navHostFragment are only set in onBindViews and onEnter, so every
 * member that reads them must run after those hooks or it throws
 * UninitializedPropertyAccessException.
 */
class OverdraftPagerFragment : BaseFragment() {

    lateinit var binding: FragmentOverdraftPagerBinding
    /**
     * Reads accountComponent, which exists only after onBindViews has run.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(accountComponent)
    }
    @Inject
    lateinit var viewModelFactory: OverdraftViewModelFactory
    private lateinit var viewModel: OverdraftPagerViewModel

    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory

    /**
     * Each call returns a new handler bound to parentFragmentManager; closePage calls this again
     * to report a failed account refresh.
     */
    override fun createNavigator() =
        object : ErrorHandler(parentFragmentManager) {
            // Always returns false, so no error is retried. Both the message code and the API's
            // simple class name must match before the flag is reset.
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // A failed repayment request resets the execution flag
                if (errorDetailInfo.messageCode == ErrorMessagePattern.ERR_MSG_PTN001.code &&
                    errorDetailInfo.apiName == PostAccountsLoanRepaymentApi::class.java.simpleName
                ) {
                    prefManager.executedFlag = ExecutionStatus.Not_Executed.code
                }
                return false
            }
        }

    override fun createViewModel(): BaseViewModel = viewModel

    private lateinit var accountComponent: AccountComponentViewModel
    override fun onBindViews() {
        binding.lifecycleOwner = this
        // Scoping to the activity lets this fragment and its child screens share one instance,
        // which is why onDestroy resets its state by hand.
        viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory,
        ).get(OverdraftPagerViewModel::class.java)

        accountComponent = ViewModelProviders.of(
            activity!!,
            componentViewModelFactory,
        ).get(AccountComponentViewModel::class.java)
        binding.viewModel = viewModel
        // Wraps the step indicator found inside the progress container.
        progressView = StepIndicatorHolder(
            binding.progressContainer.findViewById(R.id.overdraft_progress),
        )

        // Same activity store and class as accountComponent, so this returns that same instance;
        // it is the one passed to the guidance dialog.
        accountComponentViewModel = ViewModelProviders.of(
            requireActivity(),
            componentViewModelFactory,
        ).get(AccountComponentViewModel::class.java)
    }

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var prefManager: AppPreferences

    override fun onEnter() {
        // The cast throws if the child container holds no NavHostFragment.
        navHostFragment = childFragmentManager.findFragmentById(
            R.id.child_fragment_view,
        ) as NavHostFragment

        val navInflater = navHostFragment.navController.navInflater
        // The start destination is forced to the amount input screen before the graph is set, with
        // no start arguments.
        navInflater.inflate(R.navigation.overdraft_child_navigation_map)
            .apply { setStartDestination(R.id.returnAmountInputFragment) }
            .also { graph -> navHostFragment.navController.setGraph(graph, null) }

        navHostFragment.navController
            .addOnDestinationChangedListener(DestinationListener(this, 2))

        // The !! makes a missing "NaviParameter" parcelable fail right away.
        val bundleArgs: OverdraftTopParameter =
            BundleArgs.getParcelable(requireArguments(), "NaviParameter", OverdraftTopParameter::class.java)!!
        val accountId = bundleArgs.accountId
        // The cast assumes the repository returns a GetAccountsLoanDetailResponse for this
        // endpoint. closePage later reads the stored value with !!.
        val loanDetail = viewModel.repository.query(
            ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO,
            mapOf("account_id" to accountId),
        ) as GetAccountsLoanDetailResponse
        viewModel.loanDetail.value = loanDetail

        // Copies the matching account's color index so the child screens can use it.
        val loanDetailValues = accountComponent.findAccount(accountId)
        viewModel.transactionIndex = loanDetailValues.colorIndex
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the @Inject fields available to the base class's
        // later lifecycle steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned before super.onCreateView, and its root is returned as the fragment's view;
        // attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overdraft_pager, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Cancelling the job stops a pending close from running after destruction. The shared view
     * model outlives this fragment, so its flags and texts are cleared here to make the next entry
     * start clean.
     */
    override fun onDestroy() {
        closeJob?.cancel()
        closeJob = null
        viewModel.repaymentCompleted.value = false
        viewModel.isButtonEnabled.value = false
        viewModel.isLoaded.value = false
        viewModel.isProcessing = false
        viewModel.isRepaymentEnabled.set(false)
        viewModel.repaymentAmountText.set("")
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Set again on every resume, replacing any callback another screen installed. The back
        // action is posted to the view handler and then runs closePage.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.post(
                    object : ViewHandler.ViewHandlerCallback {
                        override fun onBack() {
                            closePage()
                        }
                    },
                )
            }
        }
    }
    /**
     * Blocks a click only when the repayment is marked executed and the confirm screen is showing,
     * and in that case shows the guidance dialog. Any other flag, destination or a null
     * destination lets the click through.
     */
    override fun shouldBlockClick(): Boolean {
        return if (prefManager.executedFlag == ExecutionStatus.Executed.code) {
            val currentDestinationItem = navHostFragment.navController.currentDestination
            if (currentDestinationItem != null) {
                if (currentDestinationItem.id == R.id.returnConfirmInputFragment) {
                    handlingResultViewModel.showGuidanceDialog(
                        requireContext(),
                        childFragmentManager,
                        accountComponentViewModel,
                    )
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * The debounce time is shared through ClickDebouncer. Example: last tap at 1000 ms, a tap at
     * 1400 ms gives 400 and is ignored, while one at 1500 ms gives 500, proceeds and stores 1500.
     */
    fun closePage() {
        // Ignore taps that come within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            val currentId = navHostFragment.navController.currentDestination?.id
            when (currentId) {
                R.id.returnAmountInputFragment -> {
                    firebaseAnalyticsHelper.logItemSelection(
                        "ReturnAmountInputFragment",
                        "btn_cmn_navi_back_click",
                    )
                    // Marked as processing before the whole flow is popped; the finish branch pops
                    // with true instead of false.
                    viewModel.isProcessing = true
                    NavigationHelper.forFragment(this).popBackStackTo(-1, false)
                }

                R.id.returnConfirmInputFragment -> {
                    firebaseAnalyticsHelper.logItemSelection(
                        "ReturnConfirmFragment",
                        "btn_cmn_navi_back_click",
                    )
                    // Not executed means going back to the previous child destination is allowed.
                    // Otherwise the guidance dialog is shown, and the guidance time is reset
                    // either way.
                    val apiFlag = prefManager.executedFlag
                    if (apiFlag == ExecutionStatus.Not_Executed.code) {
                        navHostFragment.navController.popBackStack()
                    } else {
                        handlingResultViewModel.showGuidanceDialog(
                            requireContext(),
                            childFragmentManager,
                            accountComponentViewModel,
                        )
                    }
                    handlingResultViewModel.resetGuidanceTime()
                }
                R.id.returnFinishViewFragment -> {
                    // Runs on a scope not tied to the lifecycle, so the job is kept in closeJob
                    // for onDestroy to cancel.
                    closeJob = CoroutineScope(Dispatchers.Main).launch {
                        firebaseAnalyticsHelper.logItemSelection(
                            "ReturnFinishFragment",
                            "btn_cmn_navi_close_click",
                        )
                        viewModel.run {
                            showLoading()
                            // Waits as long as DateUtils.remainingDelay derives from timeText and
                            // the current time text. timeText must hold a numeric string by now,
                            // because toLong on the default empty string throws
                            // NumberFormatException.
                            delay(
                                DateUtils.remainingDelay(
                                    this@OverdraftPagerFragment.timeText.toLong(),
                                    DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong(),
                                ),
                            )
                            // Set in onEnter; the !! throws if it was never loaded.
                            val loanDetail = viewModel.loanDetail.value
                            val accountId = loanDetail!!.accountId
                            val fetchAccountInfoResult = accountComponent.fetchAccountInfo(
                                AccountQueryType.ALL_TRANSACTION_AND_LOAN_INFO,
                                listOf(accountId)
                            )
                            // Loading is hidden before branching, so it ends whether or not the
                            // refresh succeeded.
                            hideLoading()
                            // On success the whole flow is popped. On failure the payload is
                            // assumed non-null and goes to a fresh error handler.
                            if (fetchAccountInfoResult.done) {
                                NavigationHelper.forFragment(this@OverdraftPagerFragment).popBackStackTo(-1, true)
                            } else {
                                createNavigator().handleError(
                                    viewModel,
                                    fetchAccountInfoResult.payload!!,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in onEnter; closePage and shouldBlockClick read its current destination.
     */
    private lateinit var navHostFragment: NavHostFragment
    lateinit var progressView: StepIndicatorHolder

    @Inject
    lateinit var handlingResultViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    private lateinit var accountComponentViewModel: AccountComponentViewModel
    /**
     * Read only when closing from the finish screen and must be numeric by then.
     */
    var timeText = ""
    /**
     * Holds the pending finish-screen close so onDestroy can cancel it.
     */
    private var closeJob: Job? = null

    companion object {
        const val defaultCode = 0
    }


}
