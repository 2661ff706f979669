/*
 * Shows the asset management top screen and, on entry, refreshes cached account data through three
 * steps in a fixed order: transaction, loan, then mortgage. Each step refills the shared
 * mViewModel.history with the account ids it wants and then calls refreshAccountData, which sends
 * a copy of that list to the component view model. A step is skipped when its cache timestamp is
 * under 180000 ms old or when an earlier request set hasError. onBindViews must run before onEnter
 * and onRefresh, because they read the lateinit view models. onResume installs this screen's
 * navigation, back and refresh handlers in the global ViewHandlerHolder.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import app.state2.LoginState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import app.analytics.AnalyticsTracker
import app.binding2.AssetManagementTopBinding
import app.dialog2.BaseFragment
import app.bank.info.AccountInfoCache
import app.download.ArrowDrawable
import app.home.callbacks.AssetManagementNavigator
import app.home.callbacks.AssetManagementPopinfoCallback
import app.setting.callback.EmptyDialogListener
import app.home.callbacks.SlideProgressListener
import app.text.format.AppState
import app.text.format.AppStatus
import coroutine.continuation.ViewModelFactory
import di.ComponentViewModelFactory
import constants.AccountQueryType
import constants.UsageStatus as AccountUsageState
import constants.UsageStatus as OverdraftUsageState
import ui.UtilDialogFragment
import handler.BackPressCallback
import handler.ViewHandlerHolder
import handler.ViewRefreshListener
import app.state2.SharedUiState

class AssetManagementTopFragment : BaseFragment() {
    companion object {
        const val fragmentIndex = 0
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    @Inject
    lateinit var mFirebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Returns the same injected tracker as analytics().
     */
    val analyticsHelper: AnalyticsTracker get() = mFirebaseAnalyticsHelper

    lateinit var mAccountViewModel: AccountViewModel

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    lateinit var mViewModel: AssetManagementTopViewModel

    lateinit var initialDepositViewModel: InitialDepositViewModel

    lateinit var mBinding: AssetManagementTopBinding

    override fun onToggled(isOver: Boolean) {
    }

    /**
     * The two component view models and the top view model are scoped to this fragment.
     * AccountViewModel comes from the activity's store, so other fragments of the same activity
     * share it. activity!! throws if the fragment is detached.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[AssetManagementTopViewModel::class.java]
        mAccountViewModel = ViewModelProviders.of(activity!!, null)[AccountViewModel::class.java]
        mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)[AccountComponentViewModel::class.java]
        initialDepositViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)[InitialDepositViewModel::class.java]
        mBinding.topViewModel = mViewModel
        mBinding.accountViewModel = mAccountViewModel
        // With viewLifecycleOwner, the layout's LiveData bindings stop when the view is destroyed
        // rather than the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Lists only the account component view model; the top view model is returned separately by
     * createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return arrayListOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis() = 20L

    /**
     * The view model is first filled from the cached accountsInfo, so figures can show before any
     * request returns. Only the coroutine below makes network calls.
     */
    override fun onEnter() {
        mViewModel.updateAccounts(mAccountComponentViewModel.accountsInfo)
        mViewModel.initialized = false
        mViewModel.loadOverdraftInfo()
        mViewModel.loadingState2.value = true
        CoroutineScope(Dispatchers.Main).launch {
            // While the status is RUNNING_TASK, AssetManagementTopFragmentCallback.onBack ignores
            // back presses.
            AppState.appStatus = AppStatus.RUNNING_TASK
            mViewModel.isLoading2.set(true)
            // block touches while the accounts are refreshed
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mViewModel.initialized = false
            // The order matters: refreshTransactionAccounts may call updateAccounts, and the loan
            // and mortgage steps then filter the updated mViewModel.accounts.
            refreshTransactionAccounts()
            refreshLoanAccounts()
            refreshMortgageAccounts()
            // initialized is true only if at least one step succeeded. Setting the LiveData to
            // true again still notifies its observers, so the figures are redrawn.
            if (mViewModel.initialized) {
                mViewModel.loadingState2.value = true
            }
            mViewModel.isLoading2.set(false)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            AppState.appStatus = AppStatus.RUNNING
        }
    }

    /**
     * Each observer is tied to the view lifecycle, so they are removed when the view is destroyed.
     */
    override fun onRefresh() {
       mAccountViewModel.accountNumber.observe(viewLifecycleOwner, { currentNum ->
           mViewModel.historyNumber = currentNum
       })

        // When loadingState2 is false, checkFunds runs. When it is true, the LiveDataObserver
        // registered below handles it.
        mViewModel.loadingState2.observe(viewLifecycleOwner, {
            if(!it) initialDepositViewModel.checkFunds()
        })
        // A true loadingState2 (the accounts refreshed) shows the selected account's figures.
        mViewModel.loadingState2.observe(viewLifecycleOwner, app.dispatch3.LiveDataObserver(this, 5))

        // Both observers of fundsLoginSuccess receive each value. A true value checks the initial
        // deposit and also goes to the FragmentObserver.
        mViewModel.fundsLoginSuccess.observe(viewLifecycleOwner, {
            if (it) {
                initialDepositViewModel.checkInitialDeposit()
            }
        })
        // A successful funds login opens the investment trust's page.
        mViewModel.fundsLoginSuccess.observe(viewLifecycleOwner, app.banking.main.FragmentObserver(this, 7))
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the @Inject fields are set before any
        // base-class code that runs from attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both events are logged each time the view is created, not only once per fragment.
        Popinfo.trackEvent(context, "assetManagement.display", null)
        analytics().logItemSelection(
            "AssetManagementTopFragment",
            "self_init"
        )
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_asset_management_top,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * These handlers replace whatever the previous screen put in ViewHandlerHolder. From then on,
     * a back press goes to AssetManagementTopFragmentCallback.onBack through viewHandler.dismiss.
     * The unread message count is fetched now and again on every onViewRefresh.
     */
    override fun onResume() {
        super.onResume()
        analytics().logFragmentScreenView(activity!!, "AssetManagementTopFragment")

        SharedUiState.selectAssetManagementTab()

        ViewHandlerHolder.navigationHandler = AssetManagementNavigator(this)
        ViewHandlerHolder.viewHandler.clearTransition()
        ViewHandlerHolder.viewHandler.clearViewModel()

        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.dismiss(AssetManagementTopFragmentCallback(this@AssetManagementTopFragment))
            }
        }

        PopinfoUtilsAsync.getUnreadMessagesCount(context, AssetManagementPopinfoCallback(this))

        ViewHandlerHolder.refreshListener = object : ViewRefreshListener {
            override fun onViewRefresh() {
                PopinfoUtilsAsync.getUnreadMessagesCount(context, AssetManagementPopinfoCallback(this@AssetManagementTopFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arrow on emptyIcon follows the sliding view. If the sliding view is already fully
        // visible, the arrow starts mirrored at progress 1. SlideProgressListener then updates it
        // as the slide moves.
        val drawable = ArrowDrawable(resources)

        drawable.strokePaint.color = ContextCompat.getColor(context!!, R.color.bg_app)
        drawable.invalidateSelf()
        
        mBinding.emptyIcon.setImageDrawable(drawable)

        if (ViewHandlerHolder.fullyVisible) {
            drawable.mirrored = true
            drawable.progress = 1f
        }

        ViewHandlerHolder.slideListener = SlideProgressListener(drawable)
    }

    /**
     * A pending mortgage update forces this refresh even inside the three-minute window. A
     * timestamp of 0 also forces it. For example, data updated 100000 ms ago with no pending flag
     * is skipped, while data updated 200000 ms ago is refetched. All account ids are queried.
     */
    private suspend fun refreshTransactionAccounts() {
        val accountState = AccountInfoCache.instance.accountState
        val transactionUpdatedAt = accountState.transactionUpdatedAt
        // skip while the last refresh is less than three minutes old
        if (transactionUpdatedAt != 0L && !accountState.needsUpdateMortgageAccountInfo &&
            System.currentTimeMillis() - transactionUpdatedAt < 180000L
        ) {
            return
        }

        if (mViewModel.hasError) {
            return
        }

        mViewModel.history.clear()
        mViewModel.accounts.forEach {
            mViewModel.history.add(it.accountId)
        }

        if (refreshAccountData(AccountQueryType.ALL_TRANSACTION_INFO)) {
            mViewModel.updateAccounts(mAccountComponentViewModel.accountsInfo)
            mViewModel.initialized = true
            // The new account count is stored back into the shared cache state.
            AccountInfoCache.instance.accountState.accountInfoCount = mViewModel.accounts.size
        }
    }

    /**
     * Only accounts whose mortgageUtilizationFlag equals the USED code are queried. With none, the
     * method returns before checking the timestamp or touching the flag.
     */
    private suspend fun refreshMortgageAccounts() {
        val mortgageUpdatedAt = AccountInfoCache.instance.accountState.mortgageUpdatedAt
        val history = mViewModel.history
        history.clear()
        mViewModel.accounts.forEach {
            if (it.mortgageUtilizationFlag == AccountUsageState.USED.code()) {
                history.add(it.accountId)
            }
        }

        if (history.isEmpty()) return

        val cache = AccountInfoCache.instance
        if (!cache.accountState.needsUpdateMortgageAccountInfo && mortgageUpdatedAt != 0L &&
            System.currentTimeMillis() - mortgageUpdatedAt < 180000L
        ) {
            return
        }

        if (mViewModel.hasError) {
            return
        }

        // The flag is cleared before the request, so it stays false whether or not the request
        // succeeds.
        cache.accountState.needsUpdateMortgageAccountInfo = false

        if (refreshAccountData(AccountQueryType.MORTGAGE)) {
            // The displayed accounts are updated only when the currently selected account itself
            // uses a mortgage.
            if (mViewModel.selectedAccount?.mortgageUtilizationFlag == AccountUsageState.USED.code()) {
                mViewModel.updateAccounts(mAccountComponentViewModel.accountsInfo)
                mViewModel.initialized = true
            }
        }
    }

    /**
     * Queries only accounts whose overdraftUtilizationFlag equals the USED code. Unlike the other
     * steps, there is no pending-update flag, so only the 180000 ms window and hasError decide
     * whether to skip. On success it reloads overdraft info rather than calling updateAccounts.
     */
    private suspend fun refreshLoanAccounts() {
        val loanUpdatedAt = AccountInfoCache.instance.accountState.loanUpdatedAt
        val history = mViewModel.history
        history.clear()
        mViewModel.accounts.forEach {
            if (it.overdraftUtilizationFlag == OverdraftUsageState.USED.code()) {
                history.add(it.accountId)
            }
        }

        if (history.isEmpty() ||
            (
                    loanUpdatedAt != 0L && System.currentTimeMillis() - loanUpdatedAt < 180000L
                    )
        ) return

        if (mViewModel.hasError) {
            return
        }

        if (refreshAccountData(AccountQueryType.LOAN_CONTRACT)) {
            mViewModel.loadOverdraftInfo()
            mViewModel.initialized = true
        }
    }

    /**
     * Returns true at once when connected. Otherwise it shows an error dialog with an OK button
     * whose listener is empty, and returns false. The dialog is posted to a coroutine on the main
     * thread, so it appears after this call returns.
     */
    fun checkInternetConnection():Boolean {
        // network connectivity flag
        if (LoginState.isNetworkConnected) {
            return true
        }
        else {
            val title = getString(R.string.error_title)
            val message = getString(R.string.error_no_internet)
            val okBtn = getString(R.string.ok)
            val dialogFragment = UtilDialogFragment(
                title = title,
                message = message,
                okBtn = okBtn,
                listener = EmptyDialogListener()
            )
            CoroutineScope(Dispatchers.Main).launch {
                dialogFragment.show(childFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
            return false
        }
    }

    /**
     * The query sends a snapshot of history, so later clears of that list do not change the
     * request. On failure, hasError is set to true, and every later refresh step in this class
     * then returns early; nothing in this class resets it.
     */
    suspend fun refreshAccountData(accountQueryType: AccountQueryType) : Boolean {
        var response = mAccountComponentViewModel.getAccountsInfo(accountQueryType, mViewModel.history.toList())
        if (!response.done) {
            mViewModel.hasError = true
            createNavigator().handleError(mAccountComponentViewModel, response.response!!)
            return false
        }
        return true
    }
    fun analytics(): AnalyticsTracker = mFirebaseAnalyticsHelper

    /** The investment trust link: logs in to the funds site (OnInvestClickCoroutine2), whose success opens its page. */
    fun onClickInvest(view: View) {
        CoroutineScope(Dispatchers.Main).launch { app.home.callbacks.OnInvestClickCoroutine2(this@AssetManagementTopFragment).run() }
    }

    /**
     * The overdraft row: loads the account's loan info behind the loading dialog
     * (OnOverdraftClickCoroutine), which then opens the overdraft top sliding in from the right.
     */
    fun onClickOverdraft(view: View) {
        // The loading dialog is shown before the coroutine starts, and OnOverdraftClickCoroutine
        // receives it. The account id is read from the cache at click time, and the NavOptions
        // builder is passed on without being built.
        val loading = app.dialog2.LoadingDialog.Builder.create(requireContext())
        loading.showLoading()
        val accountId = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = AccountInfoCache.getInstance().constants.accountId }
        val navOptions = androidx.navigation.NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopEnterAnim(R.anim.slide_from_left)
            .setPopExitAnim(R.anim.slide_to_right)
        CoroutineScope(Dispatchers.Main).launch {
            app.home.callbacks.OnOverdraftClickCoroutine(this@AssetManagementTopFragment, accountId, loading, navOptions).execute()
        }
    }
}
