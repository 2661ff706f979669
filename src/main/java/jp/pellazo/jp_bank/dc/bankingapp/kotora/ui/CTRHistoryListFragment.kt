/*
 * Shows two pages, remittance history and message list, in a ViewPager2 that the user cannot
 * swipe, and fills an activity-scoped CTRHistoryListViewModel with data from the selected account.
 * onAttach injects dependencies, onCreateView inflates the binding, onBindViews resolves the view
 * models, and onViewCreated, loadAccounts, onRefresh and onDestroy all depend on those view
 * models. loadAccounts copies account data into the view model and starts the history inquiry on
 * the IO dispatcher. The view model belongs to the activity and outlives this fragment, so
 * onDestroy cancels the inquiry and resets the fields this screen wrote.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.click.PageFragmentAdapter
import app.analytics.AnalyticsTracker
import app.binding.CTRHistoryListBinding
import app.bank.info.AccountInfoCache
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils.formatDashedCode
import app.text.format.replaceIdeographicSpace
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.ctr.callbacks.HistoryPageChangeListener
import app.state2.SharedUiState
import constants.ProcessStatus
import constants.UsageStatus
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CTRHistoryListFragment : BaseFragment(), CoroutineScope, NavPopBackCallback {
    override fun getDelayMillis(): Long = 10

    lateinit var mBinding: CTRHistoryListBinding

    @Inject lateinit var mViewModelFactory: RemitViewModelFactory
    @Inject lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var mViewModel: CTRHistoryListViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel
    lateinit var mAccountComponent: AccountComponentViewModel

    lateinit var mViewPager: ViewPager2
    lateinit var tabPaymentHistory: RadioButton
    lateinit var tabMessageList: RadioButton

    /**
     * Read once when the fragment is constructed, then reset in each onCreateView and given a back
     * callback from onResume.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Kept so onDestroy can cancel the inquiry, because it runs in its own IO scope and not in
     * this fragment's Main context.
     */
    private var historyInquiryJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Result code 13 forwards the returned data to the start-use-finish screen, and the !! throws
     * if that data is null. The tab checks then run for every result, and a display event is
     * logged for each checked tab.
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        when (result.resultCode)  {
            13 -> {
                NavigationHelper.forFragment(this).navigateWithArgs(
                    R.id.action_ctrHistoryListFragment_to_ctrStartUseFinishFragment,
                    result.data!!
                )
            }
        }
        if (mBinding.tabPaymentHistory.isChecked) {
            Popinfo.trackEvent(context, "cotraRemitHistoryList.display", null)
        }
        if (mBinding.tabMessageList.isChecked) {
            Popinfo.trackEvent(context, "cotraPaymentMessageList.display", null)
        }
    }

    override fun createViewModel(): BaseViewModel = mViewModel
    override fun createNavigator(): app.dialog2.ErrorHandler = ErrorHandler(getParentFragmentManager(), this)

    override fun onBindViews() {
        mBinding.fragment = this
        // The screen's view model comes from the activity, so it is shared beyond this fragment,
        // while the account component is scoped to this fragment.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(CTRHistoryListViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        tabPaymentHistory = mBinding.tabPaymentHistory
        tabMessageList = mBinding.tabMessageList
        mViewPager = mBinding.viewPager
        // Pages change only through setCurrentItem or the tab callbacks, never by swiping.
        mViewPager.isUserInputEnabled = false
    }

    override fun onEnter() {
        // Clears the shared loading flag, then loads accounts and marks the view model as loading.
        SharedUiState.loading.value = false
        // アカウント情報取得処理
        loadAccounts()
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // A true shared loading flag selects page 1 (message list), false selects page 0 (remit
        // history). The !! throws if the flag was never set.
        mViewModel.pageIndex = if (SharedUiState.loading.value!!)  1 else 0;
        if (mViewModel.pageIndex == 0) {
        Popinfo.trackEvent(context, "cotraRemitHistoryList.display", null)
        } else {
            Popinfo.trackEvent(context, "cotraPaymentMessageList.display", null)
        }
        var pageIndex = mViewModel.pageIndex;
        // Each call registers another HistoryPageChangeListener on the same pager.
        mViewPager.registerOnPageChangeCallback(HistoryPageChangeListener(this))
        // Page order matches pageIndex: 0 is remit history and 1 is message list.
        val adapter = PageFragmentAdapter(
            listOf<BaseFragment>(CTRRemitHistoryListFragment(), CTRMessageListFragment()),
            viewLifecycleOwner.lifecycle,
            childFragmentManager
        )
        mViewPager.setAdapter(adapter)
        // false jumps to the page without a scroll animation.
        mViewPager.setCurrentItem(pageIndex, false)
        // A limit of 2 keeps both pages created while the other one is shown.
        mViewPager.setOffscreenPageLimit(2)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the @Inject fields are set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Taps within 500 ms of the previous accepted tap are ignored
        val isRepeatedClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isRepeatedClick) return
        mFireBaseAnalyticsHelper.logItemSelection("CTRHistoryListFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).navigateWithBundle(0, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFireBaseAnalyticsHelper.logItemSelection("CTRHistoryListFragment", "self_init")
        // attachToRoot is false, so the container only supplies layout parameters.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_history_list,
            container,
            false
        )
        viewHandler.reset()
        // The superclass call runs for its side effects only, and the binding root is what gets
        // returned.
        return mBinding.root.also { super.onCreateView(inflater, container, savedInstanceState) }
    }

    /**
     * The view model lives on in the activity, so the inquiry is cancelled and the values this
     * screen set are cleared here.
     */
    override fun onDestroy() {
        historyInquiryJob?.cancel()
        mViewModel.pageIndex = 0
        mViewModel.remitterName.value = ""
        mViewModel.recipientName.value = ""
        mViewModel.senderNote.value = ""
        mViewModel.receiverNote.value = ""
        mViewModel.searchKeyword.value = ""
        mViewModel.loading.set(false)
        mViewModel.visible.value = true
        androidx.activity.a0_2.i(mViewModel.remitItems)
        androidx.activity.a0_2.i(mViewModel.messageItems)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, which was built on the view lifecycle that is ending now.
        mViewPager.setAdapter(null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the global back-press callback with one that gives viewHandler a
        // back navigation bound to this fragment.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.setCallback(BackNavigationCallback(this@CTRHistoryListFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the colorIndex of the account matching the session's selected account id.
        mViewModel.itemCount.value = mAccountComponent
            .findAccount(AccountInfoCache.instance.session.selectedAccountId)
            .colorIndex
    }

    fun loadAccounts() {
        // toMutableList copies the list, so later edits in the view model leave the component's
        // list untouched.
        mViewModel.accounts = mAccountComponent.accounts.toMutableList()

        // 送付人名設定処理
        val lastInput = AccountInfoCache.instance.session.accountId
        // The session account id is formatted with dashes to produce remitterName.
        mViewModel.remitterName.value = formatDashedCode(lastInput)

        // 受取人の指定
        mViewModel.accounts.forEach {
            if (it.accountId == lastInput) {
                mViewModel.recipientName.value = it.accountId
                mViewModel.senderNote.value = it.accountNameCanat?.replaceIdeographicSpace()
                mViewModel.receiverNote.value = it.accountNameNameKanji?.replaceIdeographicSpace()
                mViewModel.searchKeyword.value = it.cotraAliasEntryExistence
            }
        }
        //選択中のアカウントが1つの時は、アカウント選択は不可としてフラグを設定
        mViewModel.refreshing.value = if (mViewModel.accounts.size <= 1) {

            false
        } else {
            mViewModel.accounts.all {
                it.cotraEntryStatus == UsageStatus.USED.code
                        && it.cotraUtilizationPropriety == ProcessStatus.CAN.code
            }
        }

        // The job runs in a new IO scope that is tied to no lifecycle, so only the cancel in
        // onDestroy stops it.
        historyInquiryJob = CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getCTRRemittanceHistoryInquiry()

        }
    }

    /**
     * Used by the back-press callback to run the same navigation call as onClickBack.
     */
    class BackNavigationCallback(private val fragment: CTRHistoryListFragment) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            NavigationHelper.forFragment(fragment).navigateWithBundle(0, null)
        }
    }

    class ErrorHandler(manager: FragmentManager, private val fragment: CTRHistoryListFragment
    ) : app.dialog2.ErrorHandler(manager) {

        /**
         * Any error pattern other than PTN002 or PTN003 navigates away and returns true. Those two
         * patterns return false without navigating.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            return if (
                errorDetailInfo.errorPattern != ErrorCode.ERR_MSG_PTN002.code &&
                errorDetailInfo.errorPattern != ErrorCode.ERR_MSG_PTN003.code
            ) {
                NavigationHelper.forFragment(fragment).navigateWithBundle(0, null)
                true
            } else {
                false
            }
        }
    }
}
