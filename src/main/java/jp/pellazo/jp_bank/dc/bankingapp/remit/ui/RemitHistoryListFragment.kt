/*
 * Shows the remittance history screen as a two-page ViewPager2, transfer history on page 0 and
 * payment history on page 1, whose pages share this fragment's activity-scoped
 * RemitHistoryListViewModel. onBindViews gets the view model and builds the pager at the model's
 * pageIndex, and onEnter relies on the views and model it set. onEnter then reads the navigation
 * parameter, picks the page and tab, sets isLoading22 and starts loading the history data on the
 * IO dispatcher. The close button, back press and most errors all leave through
 * NavigationHelper.navigateBack(0, null). onDestroy cancels the load and puts the shared model's
 * flags and page index back to their starting values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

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
import app.analytics.AnalyticsTracker
import app.binding.RemitHistoryListBinding2 as RemitHistoryListBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.remit.handlers.HistoryPageChangeListener
import app.remit.history.RemitViewModelFactory
import app.remit.ui.RemitFragmentStateAdapter
import bundle.BundleArgs
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remit.model.NaviTarget
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

/**
 * 送金履歴一覧画面
 */
class RemitHistoryListFragment : BaseFragment(), CoroutineScope {

    /**
     * The loads below do not run in this Main context: each is launched in its own IO scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long
        = 10L

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Set by the injection in onAttach and only used in onBindViews, where it creates the view
     * model.
     */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mBinding: RemitHistoryListBinding
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment and is the same
     * instance the child pages look up on the same activity.
     */
    lateinit var mViewModel: RemitHistoryListViewModel
    val viewModel: RemitHistoryListViewModel
        get() = mViewModel
    lateinit var mViewPager: ViewPager2
    lateinit var mHistoryTab: RadioButton
    lateinit var mPaymentHistoryTab: RadioButton
    /**
     * Only the load started in onEnter is kept here, so only that one is cancelled in onDestroy.
     */
    private var mHistoryLoadJob: Job? = null

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun onRefresh() {
    }

    override fun onBindViews() {
        mBinding.setFragment(this)
        mViewModel =
            ViewModelProviders.of(activity!!, mViewModelFactory).get(RemitHistoryListViewModel::class.java)
        mBinding.refresh()

        mHistoryTab = mBinding.mHistoryRadio

        mPaymentHistoryTab = mBinding.mTabRadio

        mViewPager = mBinding.pager

        mBinding.rootLayout.visibility = View.VISIBLE
        // pageIndex lives in the activity-scoped model, so a view rebuilt after onEnter stored 1
        // reopens on the payment page.
        val tabIndex = mViewModel.pageIndex
        val fragments = listOf(
            RemitHistoryListTransferHistoryFragment(),
            RemitHistoryListPaymentHistoryFragment()
        )

        // The adapter uses the view's lifecycle and childFragmentManager, so the pages belong to
        // this fragment's current view.
        val pagerAdapter = RemitFragmentStateAdapter(
            fragments,
            viewLifecycleOwner.lifecycle,
            childFragmentManager,
        )
        mViewPager.adapter = pagerAdapter
        mViewPager.setCurrentItem(tabIndex)
        // A limit of 2 covers both pages, so both child fragments are created and bind their lists
        // even while only one is shown.
        mViewPager.offscreenPageLimit = 2
        mViewPager.registerOnPageChangeCallback(HistoryPageChangeListener(this))
    }

    override fun onEnter() {
        // The !! throws unless the caller put a RemitHistoryListParameter under "NaviParameter".
        val data = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            RemitHistoryListParameter::class.java
        )!!
        // Only the REMIT key selects page 0, and that branch leaves pageIndex as it was; any other
        // key, unknown ones included, selects page 1 and stores pageIndex 1.
        when (data.historyKey) {
            NaviTarget.REMIT.value() -> {
                mViewPager.setCurrentItem(0)
                mHistoryTab.isChecked = true
                mViewModel.isLoading22.value = true
            }

            else -> {
                mViewPager.setCurrentItem(1)
                mViewModel.pageIndex = 1
                mPaymentHistoryTab.isChecked = true
                mViewModel.isLoading22.value = false
            }
        }

        // This scope is not tied to the fragment's lifecycle, so the job runs until it finishes or
        // onDestroy cancels it.
        mHistoryLoadJob = CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getRemitHistoryListData()
        }
        // Set as soon as the load is launched, not when it completes.
        mViewModel.isInitialized = true
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the @Inject fields are filled before any
        // base-class code that runs after it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared, so taps elsewhere that use it count too. With
        // the last accepted tap at 1000 ms, a tap at 1400 ms is 400 ms later and is dropped
        // without updating the time; a tap at 1500 ms passes.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        mFireBaseAnalyticsHelper.logItemSelection(
            RemitHistoryListFragment::class.java.simpleName,
            "btn_cmn_navi_close_click"
        )
        NavigationHelper.of(this).navigateBack(0, null)
    }

    /** The title bar's icon, as on the history detail screen: BaseFragment's throttled click. */
    fun onClickLogo(view: View) = onThrottledClick(view)

    /**
     * shouldRetry below decides, per error pattern, whether the screen is also left.
     */
    override fun createNavigator(): ErrorHandler =
        RemitHistoryErrorHandler(parentFragmentManager, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Popinfo.trackEvent(context, "remitHistoryList.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            RemitHistoryListFragment::class.java.simpleName,
            "self_init"
        )
        // Inflated without attaching; the returned root is attached by the fragment manager.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_remit_history_list,
                container,
                false
            )
        ViewHandlerHolder.viewHandler.reset()
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter holding the child fragments and the old view's lifecycle; onBindViews
        // builds a new one for the next view.
        mViewPager.adapter = null
    }

    override fun onDestroy() {
        mHistoryLoadJob?.cancel()
        // The model outlives this fragment, so its lists and flags are reset here or the next
        // visit would see them.
        a0_2.i(mViewModel.historyList)
        a0_2.i(mViewModel.paymentHistoryList)
        mViewModel.isLoaded.value = false
        mViewModel.hasError.value = false
        mViewModel.isLoading22.value = true
        mViewModel.pageIndex = 0
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val fragmentName = RemitHistoryListFragment::class.java.simpleName
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, fragmentName)

        // Replaced on every resume, so this screen's callback wins over one another screen set
        // earlier; on back it registers a RemitHistoryCloseCallback, whose onBack navigates back.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.register(
                    RemitHistoryCloseCallback(this@RemitHistoryListFragment)
                )
            }
        }
    }

    fun showData() {
        // Unlike the load in onEnter, this job is not kept, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch { mViewModel.getRemitHistoryListData() }
    }

    internal class RemitHistoryCloseCallback(private val fragment: RemitHistoryListFragment) :
        ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            NavigationHelper.of(fragment).navigateBack(0, null)
        }
    }

    internal class RemitHistoryErrorHandler(
        manager: FragmentManager,
        private val fragment: RemitHistoryListFragment
    ) : ErrorHandler(manager) {
        /**
         * PTN002 and PTN003 return false without navigating; every other pattern first navigates
         * back, then returns true.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            return when (errorDetailInfo.errorPattern) {
                ErrorCode.ERR_MSG_PTN002.value(),
                ErrorCode.ERR_MSG_PTN003.value(),
                -> {
                    false
                }

                else -> {
                    NavigationHelper.of(fragment).navigateBack(0, null)
                    true
                }
            }
        }
    }
}
