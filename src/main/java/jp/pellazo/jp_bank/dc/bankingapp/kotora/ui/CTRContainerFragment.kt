/*
 * Hosts the kotora navigation flow inside a RemitTopMainFragment and picks its first screen from
 * the selected account's two status codes. onAttach injects the dependencies, onCreateView
 * inflates the layout, and onBindViews creates the account ViewModel. navigateToStartDestination
 * (from onEnter) and the tab observer (from onRefresh) both read that ViewModel. Both walk the
 * account list the same way and apply the same status rules, so the analytics event logged on
 * switching to tab 1 names the screen the graph starts on.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.binding.PlaceholderBinding as FragmentCtrContainerBinding
import constants.ProcessStatus
import constants.UsageStatus
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import app.bank.info.AccountInfoCache
import app.state2.SharedUiState
import handler.ViewHandlerHolder

class CTRContainerFragment : BaseFragment() {

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /** レイアウトバインディング */
    lateinit var mBinding: FragmentCtrContainerBinding

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /** 口座情報の ViewModel */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * Shared handler from ViewHandlerHolder; navigateToStartDestination tells it the display is
     * complete once the graph is set.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    /** 前回表示タブ */
    var currentTab = -1

    var navHostFragment: NavHostFragment? = null

    /**
     * Reads the lateinit set in onBindViews, so it throws UninitializedPropertyAccessException if
     * called before that.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    override fun onBindViews() {
        // Scoped to this fragment, unlike CTRFinishFragment, which scopes it to the activity. The
        // following cast requires the parent to be a RemitTopMainFragment.
        mAccountComponentViewModel =
            ViewModelProviders.of(this@CTRContainerFragment, mComponentViewModelFactory)[AccountComponentViewModel::class.java]

        (parentFragment as RemitTopMainFragment).setupFooter()
    }

    override fun onEnter() {
        navigateToStartDestination()
    }

    override fun onRefresh() {
        // Any tab other than 1 is stored in currentTab, so a later switch to 1 counts as a change.
        // Example: tab 0 then 1 leaves currentTab at 0; 1 != 0, so the block runs and sets
        // currentTab to 1, and a repeated 1 then logs nothing. Events are logged only while
        // radioSecond is checked; otherwise currentTab keeps the old tab and a later 1 can still
        // log.
        SharedUiState.selectedIndex.observe(viewLifecycleOwner) { tabIndex ->
            if (tabIndex != null && tabIndex != 1) currentTab = tabIndex
            // タブ 1 に切り替わった場合のみ判定
            if (tabIndex != null && tabIndex != currentTab && tabIndex == 1) {
                val topMainFragment = parentFragment as RemitTopMainFragment
                val remit = topMainFragment.mBinding
                if (remit.radioSecond.isChecked) {

                    currentTab = tabIndex
                    // 選択中の口座とそれ以外の口座を取得
                    val accounts = mAccountComponentViewModel.getAccounts().toMutableList()
                    // Needs at least one account. selected defaults to the first and is replaced
                    // by the match for selectedAccountId, while another ends as the last
                    // non-matching account. Example: [A, B, C] with B selected gives selected B
                    // and another C; with no match, selected stays A and another is C.
                    var selected = accounts[0]
                    var another: GetAccountsResponse? = null
                    for (account in accounts) {
                        if (account.accountId == AccountInfoCache.session.selectedAccountId) {
                            selected = account
                        } else {
                            another = account
                        }
                    }

                    // These branches mirror the when in navigateToStartDestination: usable and in
                    // use logs the top screen; usable but not in use, with more than one account
                    // and the other usable and in use, logs the use-begin screen.
                    if (selected.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && selected.cotraEntryStatus == UsageStatus.USED.code
                    ) {
                        Popinfo.trackEvent(
                            context,
                            "cotraTop.display",
                            null
                        )
                        mFireBaseAnalyticsHelper.logItemSelection("CTRTopFragment", "self_init")
                    } else if (selected.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && selected.cotraEntryStatus != UsageStatus.USED.code
                        && AccountInfoCache.session.accountInfoNumbers > 1
                        && another?.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && another?.cotraEntryStatus == UsageStatus.USED.code
                    ) {
                        Popinfo.trackEvent(
                            context,
                            "cotraStartUsing.display",
                            null
                        )
                        mFireBaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "self_init")
                    } else {
                        // In this else a usable selected account cannot be in use, so the test
                        // holds only for an unusable account, which logs use-begin like the when's
                        // else. The remaining usable-but-unused case logs the guide screen,
                        // matching ctrServiceIntroduceFragment.
                        if (selected.cotraUtilizationPropriety != ProcessStatus.CAN.code || selected.cotraEntryStatus == UsageStatus.USED.code) {
                            Popinfo.trackEvent(
                                context,
                                "cotraStartUsing.display",
                                null
                            )
                            mFireBaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "self_init")
                        } else {
                            Popinfo.trackEvent(
                                context,
                                "cotraGuide.display",
                                null
                            )
                            mFireBaseAnalyticsHelper.logItemSelection("CTRServiceIntroduceFragment", "self_init")
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any base
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // データバインディング
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_container, container, false
        )

        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * Must run after onBindViews, because it reads mAccountComponentViewModel, and needs a
     * NavHostFragment at ctr_container_fragment or the cast fails.
     */
    fun navigateToStartDestination() {
        /** ChildFragmentManagerからnavHostFragment取得 */
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.ctr_container_fragment) as NavHostFragment

        /** NavigationのgraphをコードでNavController内のgraphにセット*/
        navHostFragment!!.navController.navInflater.inflate(R.navigation.kotora_navigation_map).also { graph ->
            val accounts = mAccountComponentViewModel.getAccounts().toMutableList()
            var selected = accounts[0]
            var another: GetAccountsResponse? = null
            for (account in accounts) {
                if (account.accountId == AccountInfoCache.session.selectedAccountId) {
                    selected = account
                } else {
                    another = account
                }
            }

            when {
                selected.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && selected.cotraEntryStatus == UsageStatus.USED.code -> {
                    graph.setStartDestination(R.id.ctrTopFragment)
                }

                // This case must precede the broader usable-but-unused case below; it wins only
                // with more than one account in the session and the other account usable and in
                // use.
                selected.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && selected.cotraEntryStatus != UsageStatus.USED.code
                        && AccountInfoCache.session.accountInfoNumbers > 1
                        && another?.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && another?.cotraEntryStatus == UsageStatus.USED.code -> {
                    graph.setStartDestination(R.id.ctrUseBeginFragment)
                }

                selected.cotraUtilizationPropriety == ProcessStatus.CAN.code
                        && selected.cotraEntryStatus != UsageStatus.USED.code -> {
                    graph.setStartDestination(R.id.ctrServiceIntroduceFragment)
                }

                else -> {
                    graph.setStartDestination(R.id.ctrUseBeginFragment)
                }
            }
        }.also {
            // The start destination is fixed on the inflated graph before setGraph, because
            // setting the graph navigates to its start destination.
            navHostFragment!!.navController.setGraph(it, null)
        }

        viewHandler.notifyDisplayCompleted()
    }
}
