/*
 * Shows a mortgage deposit screen with two tabs, contracts and usage, in a ViewPager2, under a
 * header with the selected account number and an icon picked from the account's color index. The
 * MortgageDepositListViewModel is scoped to the activity, so its sort orders, lists, flags and
 * selected tab outlive this fragment, and onDestroy sets them back field by field. onCreateView
 * inflates the binding, onBindViews wires the view models and views from it, and onEnter starts
 * the data load on an IO coroutine and builds the pager. Back presses go through a shared 500 ms
 * debounce before the screen finishes, and one API error path also finishes it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui


import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker as AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.bank.api.TermDepositsAccountsApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import debounce.ClickDebouncer
import componentfactory.ComponentViewModelFactory
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mortgage.databinding.DepositListBinding2 as DepositListBinding
import mortgage.callbacks.DepositUseStateListFragment
import mortgage.callbacks.MortgageDepositContractListFragment
import mortgage.callbacks.MortgageDepositPageChangeListener
import app.detail.PagerFragmentAdapter
import app.query.SortOrder
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import coroutine.continuation.ViewModelFactory as CommonViewModelFactory

class MortgageDepositListFragment
    : BaseFragment(), CoroutineScope {

    companion object {
        /**
         * Page index the pager opens on in onEnter, and the value onDestroy writes back into the
         * view model's selectedTab.
         */
        const val DEFAULT_TAB = 0
    }

    // Assigned in onBindViews; any read before that, including createViewModel, throws
    // UninitializedPropertyAccessException.
    lateinit var mViewModel: MortgageDepositListViewModel
    lateinit var mViewModelFactory: CommonViewModelFactory
    lateinit var mBinding: DepositListBinding

    // for account info list
    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    lateinit var contractInfoTab: RadioButton
    lateinit var utilizationInfoTab: RadioButton
    lateinit var mViewPager: ViewPager2
    // Kept so that setupViewPager can unregister the previous listener before it registers a new
    // one.
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    lateinit var mFireBaseAnalyticsHelper: AnalyticsHelper

    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    override fun createNavigator(): ErrorHandler =
        DepositListErrorHandler(parentFragmentManager, this)

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis() = 10L

    override fun onBindViews() {
        mBinding.fragment = this

        // Scoped to the activity rather than to this fragment, so the child page fragments and
        // later instances of this screen share the same state.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
                .get(MortgageDepositListViewModel::class.java)

        // for account info list
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)

        mBinding.viewModel = mViewModel

        contractInfoTab = mBinding.tabRadioFirst
        utilizationInfoTab = mBinding.tabRadioSecond

        mViewPager = mBinding.pager
    }

    override fun onEnter() {

        // Reads the accounts and the required "NaviParameter" argument on the calling thread; the
        // `!!` throws if that argument is missing.
        val accounts = mAccountComponent.getAccountList()
        val args = BundleArgs.getParcelable(requireArguments(), "NaviParameter", MortgageDepositListParameter::class.java)!!
                as MortgageDepositListParameter
        // The load runs on an IO coroutine that is not tied to this fragment's scope, so the lines
        // below run without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.loadData(accounts, "", args, false, true)
        }
        mViewModel.accountNumberText.value = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedAccountId)
        setupViewPager(DEFAULT_TAB)
        // Set after the load coroutine is launched, and independently of it.
        mViewModel.isLoading = true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getAnalyticsHelper().logItemSelection("MortgageDepositListFragment", "self_init")
        // The binding is inflated before super.onCreateView, and onBindViews reads mBinding, so
        // this assignment must come first.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_mortgage_deposit_list, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        // Because the activity-scoped view model outlives this fragment, every sort order, list,
        // flag and counter goes back to its starting value. Without this, the next instance would
        // open with the last sort, tab and loaded flags.
        mViewModel.run {

            contractDateSortOrder.value = SortOrder.DESCENDING
            contractAmountSortOrder.value = SortOrder.DESCENDING
            contractNumberSortOrder.value = SortOrder.ASCENDING
            usageNumberSortOrder.value = SortOrder.ASCENDING
            usageDateSortOrder.value = SortOrder.DESCENDING
            usageAmountSortOrder.value = SortOrder.DESCENDING

            a0_2.i(contractList)
            a0_2.i(usageList)
            a0_2.i(contractDisplayList)
            a0_2.i(usageDisplayList)

            contractEmptyVisible.set(false)
            usageEmptyVisible.set(false)
            sortMenuVisible.set(false)
            isContractLoading.value = false
            isUsageLoading.value = false
            contractSortKey.value = MortgageDepositListViewModel.SortField.SORT_BY_DATE
            usageSortKey.value = MortgageDepositListViewModel.SortField.SORT_BY_BANK_PROCESSING_DATE
            accountNumberText.value = ""
            // Makes the next onEnter and onHidden agree on the first tab.
            selectedTab = DEFAULT_TAB
            contractLoaded = false
            usageLoaded = false
            needsReload = false
            totalCount.set("0")
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On each resume, the global back-press callback in ViewHandlerHolder is replaced by one
        // bound to this instance, so back presses reach this fragment's debounce.
        getAnalyticsHelper().logFragmentScreenView(activity!!, "MortgageDepositListFragment")
        ViewHandlerHolder.viewHandler.refresh()
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.handleBackPress(DebouncedCallback(this@MortgageDepositListFragment))
            }
        }
    }

    override fun onHidden() {
        val mortgageDepositListViewModel = mViewModel
        setupViewPager(mortgageDepositListViewModel.selectedTab) // 契約先一覧選択されている情報を保持する
        // The flag is cleared before the reload starts, so a second onHidden does not start
        // another reload unless something sets it again.
        if (mortgageDepositListViewModel.needsReload) {
            mortgageDepositListViewModel.needsReload = false
            val accounts = mAccountComponent.getAccountList()
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.reloadAccounts(accounts)
            }
            mViewModel.accountNumberText.value = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedAccountId)
        }
    }

    fun getAnalyticsHelper(): AnalyticsHelper {
        return mFireBaseAnalyticsHelper
    }

    /** The names the page binding's click listeners use (MortgageDepositListBinding2): the
     *  analytics helper, the back button (as the back key) and the step before the new deposit
     *  screen opens (as before the detail screens). */
    fun getEventLogger(): AnalyticsHelper = getAnalyticsHelper()
    fun onBackClick(view: View) = viewHandler.handleBackPress(DebouncedCallback(this))
    fun prepareNewDeposit() = resetLoadState()

    fun setupViewPager(currentDefaultTab: Int) {
        val cache = AccountInfoCache.instance
        val account = mAccountComponent.findAccount(cache.session.selectedAccountId)
        val imageType = account.colorIndex
        // A color index of 0 and a color index of 1 each set their own header icon; any other
        // value leaves the current icon as it is.
        if (imageType != 0) {
            if (imageType == 1) {
                mBinding.headerIcon.setImageResource(2131231456)
            }
        } else {
            mBinding.headerIcon.setImageResource(2131231343)
        }
        val data = listOf<BaseFragment>(
                MortgageDepositContractListFragment(),
                DepositUseStateListFragment()
        )
        val viewPager2 = mViewPager
        // Each call creates new page fragments and a new adapter, and replaces the page change
        // listener.
        viewPager2.adapter = PagerFragmentAdapter(data, viewLifecycleOwner.lifecycle, childFragmentManager)
        viewPager2.setCurrentItem(currentDefaultTab)
        // With two pages and a limit of 2, the pager keeps both tab fragments alive while either
        // one is shown.
        viewPager2.offscreenPageLimit = 2
        // Removing the old listener first means only one MortgageDepositPageChangeListener is
        // registered after any number of calls.
        mPageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
        val pageChangeCallback = MortgageDepositPageChangeListener(this)
        mPageChangeCallback = pageChangeCallback
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    // Marks both tabs as loaded and not loading, so neither tab shows a spinner or starts its own
    // load; prepareNewDeposit calls this.
    fun resetLoadState() {
        mViewModel.run {
            isContractLoading.value = false
            contractLoaded = true
            isUsageLoading.value = false
            usageLoaded = true
        }
    }

    // Ignores back presses that follow the previous one within 500 ms.
    class DebouncedCallback(val fragment: MortgageDepositListFragment)
        : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            val isDoubleClick: Boolean
            // The timestamp lives in ClickDebouncer and is updated only on accepted presses. With
            // the last press at 1000 ms, a press at 1300 ms (300 ms later) is dropped, and one at
            // 1600 ms (600 ms later) is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                isDoubleClick = false
            } else {
                isDoubleClick = true
            }
            if (isDoubleClick) {
                return
            }
            // Finishes the screen through NavigationHelper with 0 and no result data.
            NavigationHelper.from(fragment).finish(0, null)
        }
    }

    class DepositListErrorHandler(manager: FragmentManager, val fragment: MortgageDepositListFragment)
        : ErrorHandler(manager) {

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Returns true and finishes the screen only when the failing API is
            // TermDepositsAccountsApi and the message pattern is neither PTN002 nor PTN003. Every
            // other error returns false.
            if (errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN002.code &&
                    errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN003.code &&
                    errorDetailInfo.apiName == TermDepositsAccountsApi::class.java.simpleName) {
                NavigationHelper.from(fragment).finish(0, null)
                return true
            }
            return false
        }
    }
}
