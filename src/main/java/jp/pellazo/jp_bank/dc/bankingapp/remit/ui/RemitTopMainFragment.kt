/*
 * Hosts the remit top screen: a pager of remit, CTR container and ATM QR pages, or only remit and
 * ATM QR pages when no account allows CTR, with radio buttons in the layout tracking the page. On
 * entry or return, loadAccounts copies the accounts from the component view model and refetches
 * them when the cache is stale. It writes limits and the selected account into AccountInfoCache's
 * session, then picks between the FIDO tips screen, the CTR change dialog and rebuilding the
 * pager. onPopBackResult routes child result codes to reloads, resets of the finished flow's
 * activity-scoped view models, or page switches. onResume sets ViewHandlerHolder's static
 * navigator, back handler and refresh callback again each time. SharedUiState.selectedIndex
 * carries the page index across pager rebuilds.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.RemitFragmentStateAdapter as FragmentsAdapter
import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.dialog2.BaseFragment
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper.PendingNavigator
import app.binding.RemitTopMainBinding
import com.google.android.material.appbar.AppBarLayout
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.JapaneseTextUtil
import constants.AccountQueryType
import constants.AccountStatus
import app.remit.model.BranchNameKey
import constants.ProcessStatus
import app.remit.types.TransferMethod
import constants.UsageStatus
import dagger.android.support.AndroidSupportInjection
import ui.UtilDialogFragment
import app.download.ArrowDrawable
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.AtmTransactionQrFragment
import app.remit.handlers.FragmentObserver
import app.remit.handlers.PopinfoResponseCallback
import app.remit.handlers.RemitTopFragment
import app.remit.handlers.RemitTopNavigator
import app.remit.handlers.RemitTopPageChangeListener
import app.remit.handlers.SlideProgressCallback
import app.remit.handlers.ToolbarOffsetListener
import app.bank.info.AccountInfoCache
import app.bank.info.OtherBankRemitteeAccountInfo
import app.bank.info.RemitLimitAmountInfo
import app.bank.info.RemitteeAccountInfo
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult as ApiResult
import app.state2.SharedUiState
import handler.BackPressCallback
import handler.ViewRefreshListener as ResumeCallback
import handler.ViewHandlerHolder
import coroutine.continuation.ViewModelFactory

/**
 * Also a CoroutineScope and a pop-back receiver; nested flows report their result codes through
 * onPopBackResult.
 */
class RemitTopMainFragment : BaseFragment(), CoroutineScope, NavPopBackCallback {

    /**
     * Activity-scoped and set in onBindViews; it holds isVisible (whether the CTR page exists),
     * isBusy, initialLoaded and the loading indicator.
     */
    lateinit var mViewMainModel: RemitTopMainViewModel
    /**
     * Activity-scoped, so the same instance is reached from other fragments of the activity; the
     * layout binds it as accountViewModel.
     */
    lateinit var mAccountViewModel: AccountViewModel
    /**
     * Scoped to this fragment; its accounts list is what loadAccounts copies and what
     * queryAccounts refreshes.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * A copy of the component view model's accounts, replaced on each load; with an empty list,
     * the accounts[0] reads in populateSelectedAccount and showCtrUtilizationDialog throw.
     */
    var accounts: MutableList<GetAccountsResponse> = mutableListOf()
    /**
     * Account ids in the same order as accounts, rebuilt by populateAccountStores.
     */
    val accountIds = arrayListOf<String>()

    /**
     * Main dispatcher with no Job attached; loadAccounts launches on the view lifecycle scope
     * instead, so its work ends with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @JvmField var appPreferences: AppPreferences? = null

    @Inject lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject lateinit var mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var mBinding: RemitTopMainBinding
    val binding: RemitTopMainBinding
        get() = mBinding
    lateinit var mViewPager: ViewPager2
    /**
     * Kept so setupPager can unregister the previous listener before registering a new one;
     * otherwise each rebuild would add one more listener.
     */
    private var mPageChangeListener: RemitTopPageChangeListener? = null

    override fun createViewModel() = mViewMainModel
    override fun createViewModels() = listOf(
        mAccountComponentViewModel
    )

    /**
     * Gives 20 only while the CTR page exists, the second radio is checked, and some
     * CTRContainerFragment child's nav host is on ctrServiceIntroduceFragment. Every other state
     * gives 10, so the CTR intro page gives 20 and the remit page gives 10. A nav host with a null
     * current destination makes the !! throw.
     */
    override fun getDelayMillis() = if (mViewMainModel.isVisible.value == true && mBinding.radioSecond.isChecked && (childFragmentManager.fragments.any { it is CTRContainerFragment && it.navHostFragment != null && it.navHostFragment!!.navController.currentDestination!!.id == R.id.ctrServiceIntroduceFragment })) {
        20L
    } else {
        10L
    }

    /** The delay under the names the pager's pages ask it by. */
    fun getChildDelayMillis() = getDelayMillis()
    fun getTabDelayMillis() = getDelayMillis()

    /** The main view model and pager under the names the pages and the layout reach them by. */
    fun getRemitTopMainViewModel() = mViewMainModel
    val viewModel: RemitTopMainViewModel get() = mViewMainModel
    fun getViewPager() = mViewPager
    /** The analytics helper and the host activity under the names the layout's tab clicks use. */
    fun getAnalytics() = mFirebaseAnalyticsHelper
    fun getHostActivity() = requireActivity()

    /** The pager as the ATM QR page's dialogs turn it to a page; the page listener checks the radio. */
    fun tabController() = this
    fun getTabController() = this
    /**
     * The index names a different page depending on the CTR page: the ATM QR page is 2 when it
     * exists and 1 when it does not.
     */
    fun selectTab(index: Int, smoothScroll: Boolean) = mViewPager.setCurrentItem(index, smoothScroll)
    fun switchTab(index: Int, smoothScroll: Boolean) = selectTab(index, smoothScroll)

    /** Sets the header's busy state (help image shown, send image hidden while true). */
    fun changeVisibility(visible: Boolean) {
        mViewMainModel.isBusy.value = visible
    }
    fun setLoading(loading: Boolean) = changeVisibility(loading)

    /** The CTR page has bound its views in the pager: the main views around the pager (the bottom
     *  bar) are refreshed, as onResume does. */
    fun setupFooter() = ViewHandlerHolder.viewHandler.refresh()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The binding is inflated before the base call; onBindViews writes into mBinding, so it must
     * exist first. The root is made focusable in touch mode and takes focus.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = RemitTopMainBinding.inflate(inflater, container, false)
        val view = mBinding.root
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * The main and account view models come from the activity, so they outlive this fragment; the
     * component view model belongs to this fragment. The binding receives the fragment itself so
     * the layout can call its helper getters.
     */
    override fun onBindViews() {
        mViewMainModel = ViewModelProviders.of(
            activity!!,
            mViewModelFactory
        ).get(RemitTopMainViewModel::class.java)
        mAccountViewModel = ViewModelProviders.of(
            activity!!
        ).get(AccountViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.apply {
            viewModel = mViewMainModel
            accountViewModel = mAccountViewModel
            fragment = this@RemitTopMainFragment
            lifecycleOwner = this@RemitTopMainFragment
        }
        mViewPager = mBinding.viewPager
        // Swiping is off, so the page changes only through setCurrentItem, called from setupPager
        // or selectTab.
        mViewPager.isUserInputEnabled = false
    }

    /**
     * Only the first entry may offer FIDO tips: the first call passes true because the AppState
     * flag is still false, and every later entry passes false.
     */
    override fun onEnter() {
        loadAccounts(!AppState.isDialogShown)
        AppState.isDialogShown = true
    }

    /**
     * The observer is tied to the view lifecycle and is removed when the view is destroyed.
     */
    override fun onRefresh() {
        mAccountViewModel.accountNumber.observe(viewLifecycleOwner, FragmentObserver(this, 5))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter was built with this view's lifecycle and child fragment manager, so it is
        // dropped with the view; setupPager installs a new one.
        mViewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()

        // These ViewHandlerHolder slots are shared static state, so they are set on every resume
        // rather than once.
        ViewHandlerHolder.navigator = RemitTopNavigator(this)
        ViewHandlerHolder.viewHandler.refresh()
        ViewHandlerHolder.viewHandler.attach()
        // Back is not handled here: the handler pushes a BalanceNavigationCallback to the view
        // handler, and that callback performs the navigation to the balance screen.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.pushCallback(BalanceNavigationCallback(this@RemitTopMainFragment))
            }
        }

        // When pendingRefresh is set, the intro is shown again; onViewCreated reads the same flag
        // to draw the arrow in its end state.
        if (ViewHandlerHolder.pendingRefresh) {
            ViewHandlerHolder.viewHandler.showIntro()
        }
        // The unread count is fetched now and again through the resume callback installed below.
        PopinfoUtilsAsync.getUnreadMessagesCount(context, PopinfoResponseCallback(this))
        ViewHandlerHolder.resumeCallback = object : ResumeCallback {
            override fun onViewRefresh() {
                PopinfoUtilsAsync.getUnreadMessagesCount(context, PopinfoResponseCallback(this@RemitTopMainFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawable = ArrowDrawable(resources)
        // The stroke is tinted with bg_app and the drawable invalidated so the new colour is
        // drawn.
        drawable.strokePaint.color = ContextCompat.getColor(context!!, R.color.bg_app)
        drawable.invalidateSelf()
        mBinding.menuImage.setImageDrawable(drawable)
        // With pendingRefresh set, the arrow starts mirrored at full progress;
        // SlideProgressCallback moves it after that.
        if (ViewHandlerHolder.pendingRefresh) {
            drawable.setMirrored(true)
            drawable.setProgress(1.0f)
        }
        ViewHandlerHolder.slideProgressCallback = SlideProgressCallback(drawable)

        mBinding.let { binding ->
            val appBarLayout = binding.root.findViewById<AppBarLayout>(R.id.app_bar_layout)
            // The four refs live outside the listener, so the previous and new size and alpha
            // persist between offset callbacks.
            val prevSize = Ref.FloatRef()
            val newSize = Ref.FloatRef()
            val prevAlpha = Ref.FloatRef()
            val newAlpha = Ref.FloatRef()

            appBarLayout.addOnOffsetChangedListener(
                ToolbarOffsetListener(prevSize, newSize, prevAlpha, newAlpha)

            )
        }
    }

    companion object {
        /**
         * Result code for a plain return; onPopBackResult only reloads accounts for it.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * The steps run in order: copy the accounts, fill the session stores, rule out FIDO tips,
     * refetch if stale, open tips or the change dialog, set CTR visibility, rebuild the pager, and
     * mark the first load done. showFidoTips is cleared when any account's FIDO status is
     * REGISTERED; if it stays true, the tips screen opens and no pager is built.
     */
    fun loadAccounts(showFidoTips: Boolean) {
        // Bound to the view: a load that ends after the user has left the tab sets up no pager.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            var shouldShowFidoTips = showFidoTips
            accounts = mAccountComponentViewModel.accounts.toMutableList()
            // Stores first, then the selected account; populateSelectedAccount also records the
            // account count that the CTR analytics read.
            populateAccountStores()
            populateSelectedAccount()
            accounts.forEach { item ->
                if (item.fidoStatus == AccountStatus.REGISTERED.code) shouldShowFidoTips = false
            }
            // Account details are fetched again only when the cached ones are older than three minutes
            if (AccountInfoCache.instance.session.previousQueryTime + 180000L < System.currentTimeMillis() && !AccountInfoCache.instance.session.readingOcrDismiss) {
                // Ids go in account order.
                val accountIdList = ArrayList<String>()
                accounts.forEach { item ->
                    accountIdList.add(item.accountId)
                }
                mViewMainModel.showLoading()
                var result: ApiResult? = null
                // queryAccounts runs on the IO dispatcher; its result is stored in a var declared
                // outside the block and read back on Main once the block returns.
                withContext(Dispatchers.IO) {
                    result = mAccountComponentViewModel.queryAccounts(AccountQueryType.ALL_TRANSACTION_INFO, accountIdList)
                }
                mViewMainModel.hideLoading()
                // On success the list is rebuilt from the refreshed view model, so the stores
                // reflect server data. On failure the navigator handles the payload and neither
                // tips nor dialog is shown, but the pager is still built below unless tips were
                // pending.
                if (result!!.done) {
                    accounts.clear()
                    accounts = mAccountComponentViewModel.accounts.toMutableList()
                    populateAccountStores()
                    populateSelectedAccount()
                    if (shouldShowFidoTips) {
                        PendingNavigator.forFragment(this@RemitTopMainFragment).navController.navigate(R.id.action_remitTopFragment_to_fidoInstallTipsFragment, Bundle(), null)
                    } else {
                        showCtrUtilizationDialog()
                    }
                } else {
                    createNavigator().handleError(mViewMainModel, result!!.payload!!)
                }
            } else if (shouldShowFidoTips) {
                PendingNavigator.forFragment(this@RemitTopMainFragment).navController.navigate(R.id.action_remitTopFragment_to_fidoInstallTipsFragment, Bundle(), null)
            } else {
                showCtrUtilizationDialog()
            }
            AccountInfoCache.instance.session.readingOcrDismiss = false
            // isVisible ends true if any account's CTR availability is CAN, otherwise false;
            // setupPager reads it to decide whether to include the CTR page.
            mViewMainModel.isVisible.value = false
            accounts.forEach { item ->
                if (item.ctrAvailability == ProcessStatus.CAN.code) mViewMainModel.isVisible.value = true
            }
            if (!shouldShowFidoTips) {
                val tab = SharedUiState.selectedIndex.value ?: 0
                // Restores the saved page unless it is 1 while the CTR page is absent and the
                // second radio is checked; in that case page 0 and the first radio are used.
                // Example: saved 1, no CTR account, second radio on gives setupPager(0).
                if (tab != 1 || mViewMainModel.isVisible.value != false || !mBinding.radioSecond.isChecked) {
                    setupPager(SharedUiState.selectedIndex.value ?: 0)
                } else {
                    setupPager(0)
                    mBinding.radioFirst.isChecked = true
                }
            }
            // From here on, setupPager no longer logs the remit page display for index 0.
            mViewMainModel.initialLoaded = true


        }
    }

    /**
     * Uses the session's selected account, or the first when no id matches. The dialog opens only
     * when that account's change flag is set, and before opening it moves the saved page to 0 and
     * checks the first radio.
     */
    fun showCtrUtilizationDialog() {
        var selectedAccount = accounts[0]
        accounts.forEach {
            if (AccountInfoCache.instance.session.selectedAccountId == it.accountId) selectedAccount = it
        }
        if (selectedAccount.ctrChangeShowFlag) {
            SharedUiState.selectedIndex.value = 0
            mBinding.radioFirst.isChecked = true
            Popinfo.trackEvent(context, "transaction.cotraChangeStatus.display", null)
            mFirebaseAnalyticsHelper.logItemSelection(
                "CTRUtilizationProprietyChangeDialog",
                "self_init"
            )
            UtilDialogFragment(
                title = getString(R.string.dialog_title_kotora_disuse),
                message = getString(R.string.msg_send_01_01_info_001),
                okBtn = getString(R.string.button_text_ok),
                dismissDelay = 10L,
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {

                    }

                    // Logs the OK click and stores the show-flag update for the selected account
                    // through the repository; onConfirm does nothing.
                    override fun onCancel() {
                        mFirebaseAnalyticsHelper.logItemSelection(
                            "CTRUtilizationProprietyChangeDialog",
                            "btn_ok_click"
                        )
                        mViewMainModel.repository.putData(ApiEndpoint.UPDATE_BALANCE_CTR_UTILIZATION_PROPRIETY_CHANGE_SHOW_FLAG, selectedAccount.accountId)
                    }
                }
            ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Codes 0, 4 and 5 call loadAccounts, whose body is queued on Main and runs after this method
     * returns, so the resets and analytics here happen before the reload.
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        // The result goes to each RemitTopFragment among the children.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is RemitTopFragment) {
                (fragment as? NavPopBackCallback)?.onPopBackResult(result)
            }
        }

        when (result.resultCode) {
            DEFAULT_CODE -> {
                loadAccounts(false)
            }
            // A same-bank transfer has finished: the view models of that flow, chosen by the
            // session's transfer method, are reset, and then the remittee info is replaced with a
            // blank one.
            4 -> {
                loadAccounts(false)
                val transferMethodKbn = AccountInfoCache.instance.session.remitteeAccountInfo.transferMethodKbn
                when (transferMethodKbn) {
                    BranchNameKey.SELF_ACCOUNT_NO.code -> {
                        ViewModelProviders.of(activity!!).get(RemitToYuuchoBankViewModel::class.java).resetSelection()
                        ViewModelProviders.of(activity!!).get(RemitInputAccountIdViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                    BranchNameKey.SELF_BRANCH_NAME.code -> {
                        ViewModelProviders.of(activity!!).get(RemitToYuuchoBankViewModel::class.java).resetSelection()
                        ViewModelProviders.of(activity!!).get(RemitInputBranchCodeViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                    in BranchNameKey.SELF_REMIT.code..BranchNameKey.SELF_ATM_REMIT.code -> {
                        ViewModelProviders.of(activity!!).get(RemitSelectFromRegisterListViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                    else -> {
                        ViewModelProviders.of(activity!!).get(RemitSelectFromHistoryListViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                }
                AccountInfoCache.instance.session.remitteeAccountInfo = RemitteeAccountInfo()
            }
            // An other-bank transfer has finished: resets work as for code 4 but are keyed on the
            // outer-bank transfer method, and then the other-bank remittee info is cleared.
            5 -> {
                loadAccounts(false)
                val transferMethodPart = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo.outerBankTransferMethodPart
                when (transferMethodPart) {
                    TransferMethod.OTHER_BANK_REMIT.code -> {
                        val otherBankTransferViewModel = ViewModelProviders.of(activity!!).get(OtherBankTransferViewModel::class.java)
                        // The bank input and bank select view models are reset only when the
                        // selected institution's name equals the other-bank list entry string.
                        if (getString(R.string.other_bank_transfer_list_other_bank) == otherBankTransferViewModel.getSelectedInstitution().bankName) {
                            ViewModelProviders.of(activity!!).get(RemitToBankViewModel::class.java).reset()
                            ViewModelProviders.of(activity!!).get(RemitToBankSelectViewModel::class.java).reset()
                        }
                        otherBankTransferViewModel.resetSelection()
                        ViewModelProviders.of(activity!!).get(RemitToBranchSearchViewModel::class.java).resetState()
                        ViewModelProviders.of(activity!!).get(RemitToBranchSearchResultViewModel::class.java).clearSearchResults()
                        ViewModelProviders.of(activity!!).get(RemitToDesignationAmountViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitToBankConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                    TransferMethod.ACCOUNT_NO_REMIT.code, TransferMethod.ATM_REMIT.code -> {
                        ViewModelProviders.of(activity!!).get(RemitSelectFromRegisterListViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailOtherBankInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitToBankConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                    else -> {
                        ViewModelProviders.of(activity!!).get(RemitSelectFromHistoryListViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitDetailOtherBankInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitToBankConfirmViewModel::class.java).reset()
                        ViewModelProviders.of(activity!!).get(RemitTopViewModel::class.java).resetTab()
                    }
                }
                AccountInfoCache.instance.session.otherBankRemitteeAccountInfo = OtherBankRemitteeAccountInfo()
            }
            // Goes to the ATM QR page, which is index 2 with the CTR page and 1 without it, and
            // checks the third radio.
            12 -> {
                if (mViewMainModel.isVisible.value == true) {
                    setupPager(2)
                } else setupPager(1)
                mBinding.radioThird.isChecked = true
            }
            13 -> {
                // result.data must be non-null for this code. After navigating, the view handler
                // is reset and pendingRefresh cleared, so the next resume does not show the intro.
                PendingNavigator.forFragment(this).navigateWithArgs(R.id.action_useAgreement_back_remitTopMain_to_ctrStartUseFinishFragment, result.data!!)
                ViewHandlerHolder.viewHandler.reset()
                ViewHandlerHolder.pendingRefresh = false
            }
            14 -> {
                // Re-checks the change dialog, then restores the pager by the same rule
                // loadAccounts uses; a null saved index gives page 0.
                showCtrUtilizationDialog()
                val index = SharedUiState.selectedIndex.value
                if (index != 1 || mViewMainModel.isVisible.value != false || !mBinding.radioSecond.isChecked) {
                    setupPager(index ?: 0)
                } else {
                    setupPager(0)
                    mBinding.radioFirst.isChecked = true
                }
            }
        }
        // The analytics below reflect the radio state after the result has been handled; the first
        // radio is the remit page.
        if (mBinding.radioFirst.isChecked) {
            Popinfo.trackEvent(context, "transaction.display", null)
            mFirebaseAnalyticsHelper.logItemSelection("RemitTopFragment", "self_init")
        }
        if (mBinding.radioSecond.isChecked) {
            // Reads the view model's current list rather than accounts. The selected account is
            // the session's match or the first, and unSelectedAccount ends as the last other
            // account in list order.
            val accountList = mAccountComponentViewModel.accounts.toMutableList()
            var selectedAccount = accountList[0]
            var unSelectedAccount: GetAccountsResponse? = null
            for (account in accountList) {
                if (account.accountId == AccountInfoCache.instance.session.selectedAccountId) {
                    selectedAccount = account
                    continue
                }
                unSelectedAccount = account
            }
            // CAN and USED logs the CTR top. CAN but unused logs start-using only with more than
            // one account and another account that is CAN and USED; otherwise it logs the guide.
            // Not CAN logs start-using. Example: two accounts, selected CAN and unused, the other
            // CAN and used, gives cotraStartUsing.
            if (selectedAccount.ctrAvailability == ProcessStatus.CAN.code && selectedAccount.ctrUsageStatus == UsageStatus.USED.code) {
                Popinfo.trackEvent(context, "cotraTop.display", null)
                mFirebaseAnalyticsHelper.logItemSelection("CTRTopFragment", "self_init")
            } else if (selectedAccount.ctrAvailability == ProcessStatus.CAN.code) {
                if (AccountInfoCache.instance.session.accountInfoNumbers > 1 && unSelectedAccount?.ctrAvailability == ProcessStatus.CAN.code && unSelectedAccount?.ctrUsageStatus == UsageStatus.USED.code) {
                    Popinfo.trackEvent(context, "cotraStartUsing.display", null)
                    mFirebaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "self_init")
                } else {
                    Popinfo.trackEvent(context, "cotraGuide.display", null)
                    mFirebaseAnalyticsHelper.logItemSelection("CTRServiceIntroduceFragment", "self_init")
                }
            } else {
                Popinfo.trackEvent(context, "cotraStartUsing.display", null)
                mFirebaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "self_init")
            }
        }
    }

    /**
     * Clears and refills three parallel lists in account order, so index i in each list refers to
     * the same account.
     */
    private fun populateAccountStores() {
        accountIds.clear()
        AccountInfoCache.instance.session.remitLimitAmountInfoList.clear()
        AccountInfoCache.instance.session.accountIdList.clear()
        accounts.forEach {
            accountIds.add(it.accountId)
            val remitLimitAmountInfo = RemitLimitAmountInfo().apply {
                accountId = it.accountId
                jpbankDirectRegisterFlag = it.jpbankDirectUtilizationFlag
                // Remaining limit is maximum minus accumulated, for example 100000 − 30000 =
                // 70000.
                remitLimitAmount = it.remitteeMaximumAmount - it.remitteeAccumulationAmount
                remitteeMaximumAmount = it.remitteeMaximumAmount
            }
            AccountInfoCache.instance.session.remitLimitAmountInfoList.add(remitLimitAmountInfo)
            AccountInfoCache.instance.session.accountIdList.add(it.accountId)
        }

    }

    /**
     * Copies the selected account, or the first when no id matches, into the session's
     * selectedRemitteeAccountInfo; numbers become strings and null text fields become empty
     * strings.
     */
    private fun populateSelectedAccount() {
        var selectAccount = accounts[0]
        accounts.forEach {
            if (AccountInfoCache.instance.session.selectedAccountId == it.accountId) selectAccount = it
        }
        AccountInfoCache.instance.session.selectedRemitteeAccountInfo.apply {
            accountId = selectAccount.accountId
            currentBalance = selectAccount.currentBalance.toString()
            // Date and time are joined with a single space between them.
            updateTime = JapaneseTextUtil.join(selectAccount.updateDate, " ", selectAccount.updateTime)
            remitteeFreeTime = selectAccount.remitteeFreeTime.toString()
            outerBankRemitteeFreeTimes = selectAccount.outerBankRemitteeFreeTimes
            jpbankDirectUtilizationFlag = selectAccount.jpbankDirectUtilizationFlag
            remitteeMaximumAmount = selectAccount.remitteeMaximumAmount.toString()
            remitteeAccumulationAmount = selectAccount.remitteeAccumulationAmount.toString()
            accountNameCanat = selectAccount.accountNameKana ?: ""
            accountNameNameKanji = selectAccount.accountNameKanji ?: ""
            tellNumber = selectAccount.tellNumber ?: ""
            // This is set on the session, not on the info object, and counts all accounts.
            AccountInfoCache.instance.session.accountInfoNumbers = accounts.size
            foreignExchangeActNonResidentFlag = selectAccount.foreignExchangeActNonResidentFlag
            ocrAccessMode = selectAccount.ocrAccessMode
            remitteePossibleTimes = selectAccount.remitteePossibleTimes ?: ""
            remitteeCapableAmount = selectAccount.remitteeCapableAmount ?: ""
            accountTypeCode = selectAccount.accountTypeCode
            overdraftUtilizationFlag = selectAccount.overdraftUtilizationFlag
        }
    }

    /**
     * A fresh set of page fragments is built on each call: three pages when isVisible is true,
     * otherwise two.
     */
    fun setupPager(selectedIndex: Int) {
        val fragments = if (mViewMainModel.isVisible.value == true) listOf(RemitTopFragment(), CTRContainerFragment(), AtmTransactionQrFragment())
        else listOf(RemitTopFragment(), AtmTransactionQrFragment())
        // The remit page display is logged here only before the first load has completed.
        if (selectedIndex == 0 && !mViewMainModel.initialLoaded) {
            Popinfo.trackEvent(context, "transaction.display", null)
            mFirebaseAnalyticsHelper.logItemSelection(
                "RemitTopFragment",
                "self_init"
            )
        }
        // The old listener is removed before the new one is registered, so only one listener is
        // ever active.
        mPageChangeListener?.let { mViewPager.unregisterOnPageChangeCallback(it) }
        mPageChangeListener = RemitTopPageChangeListener(this)
        mViewPager.registerOnPageChangeCallback(mPageChangeListener!!)
        // The adapter is built on the view lifecycle and the child fragment manager.
        mViewPager.adapter = (FragmentsAdapter(fragments, viewLifecycleOwner.lifecycle, childFragmentManager))
        // Jumps to the page without animation, then stores the index in SharedUiState so later
        // rebuilds restore it.
        mViewPager.setCurrentItem(selectedIndex, false)
        SharedUiState.selectedIndex.setValue(selectedIndex)
        // Keeps one page on each side of the current one alive.
        mViewPager.offscreenPageLimit = 1
    }
}

// The account response's fields under the names this screen reads them by.
private val GetAccountsResponse.fidoStatus: String get() = fidoBiometricUtilizationFlag
private val GetAccountsResponse.ctrAvailability: String get() = cotraUtilizationPropriety
private val GetAccountsResponse.ctrUsageStatus: String get() = cotraEntryStatus
private val GetAccountsResponse.ctrChangeShowFlag: Boolean get() = cotraUtilizationProprietyChangeShowFlag
private val GetAccountsResponse.updateDate: String get() = baseDate
private val GetAccountsResponse.updateTime: String get() = baseTime
/**
 * The two name fields and the two CTR capability fields are nullable; populateSelectedAccount
 * turns null into an empty string.
 */
private val GetAccountsResponse.accountNameKana: String? get() = accountNameCanat
private val GetAccountsResponse.accountNameKanji: String? get() = accountNameNameKanji
private val GetAccountsResponse.ocrAccessMode: String get() = ocrReadMethodStartExistence
private val GetAccountsResponse.remitteePossibleTimes: String? get() = cotraRemitteeCapableTimes
private val GetAccountsResponse.remitteeCapableAmount: String? get() = cotraRemitteeCapableAmount
