/*
 * Lets the user pick a past transfer from a list. onCreateView inflates the binding and sends
 * display events, onBindViews gets the view model and sets up the RecyclerView, onEnter starts
 * loadHistory, and onRefresh installs the retry listener and the LiveData observers. mBinding and
 * mViewModel are lateinit, so code that reads them needs onCreateView and onBindViews to have run
 * first. Load failures go to HistoryErrorHandler, which can navigate away from this screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.remit.ui.HistorySelectAdapter
import app.analytics.AnalyticsTracker
import app.bank.api.GetInternalTransfersHistoryApi
import app.binding.RemitSelectFromHistoryListBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.text.format.RetryListener
import app.remit.handlers.FragmentObserver2
import app.remit.handlers.RemitSelectFromHistoryObserver
import app.remit.history.RemitViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.main.ScreenObserver

/*
 * RemitSelectFromHistoryListFragment
 * Fragment to display and handle item selection
 */
class RemitSelectFromHistoryListFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: RemitSelectFromHistoryListBinding
    val binding: RemitSelectFromHistoryListBinding get() = mBinding

    lateinit var mViewModel : RemitSelectFromHistoryListViewModel

    val viewModel: RemitSelectFromHistoryListViewModel
        get() = mViewModel
    /**
     * Reset in onDestroyView, so a recreated view starts out as not loaded.
     */
    @JvmField var dataLoaded = false
    companion object{
        const val UNSET_VALUE = 0
    }
    private lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker


    /**
     * The fragment's own scope runs on the main thread; the loads below use separate IO scopes.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long
        = 10L

    override fun createNavigator(): ErrorHandler {
        return HistoryErrorHandler(parentFragmentManager, this)
    }

    /**
     * Returns the lateinit field, so it throws if called before onBindViews has assigned
     * mViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        // Scoped to the activity, so one instance and its loaded data are shared with that
        // activity's other fragments and outlive this view.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(RemitSelectFromHistoryListViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        mRecyclerView = mBinding.recyclerView
        mRecyclerView.adapter = HistorySelectAdapter(ArrayList(), this)
        val divider = ListDividerDecoration(context)
        divider.divider = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        mRecyclerView.addItemDecoration(divider)
        // Adapter changes never resize the RecyclerView itself, so it can skip relayout of itself.
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity!!)
    }

    override fun onEnter() {
        ViewHandlerHolder.remitProgressHandler.onConfirm()

        // Both are hidden before the load is launched; this method never shows them again.
        mBinding.historyListHeader.visibility = View.GONE
        mBinding.recyclerView.visibility = View.GONE


        // Launch returns at once on a new IO scope that is not tied to this fragment, so isLoading
        // is set on the main thread without waiting for loadHistory.
        CoroutineScope(Dispatchers.IO).launch { mViewModel.loadHistory() }
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // A retry reruns the same load as onEnter; the assignment replaces any listener already
        // held in ViewHandlerHolder.
        ViewHandlerHolder.retryListener = object : RetryListener {
            override fun onRetry() {
                CoroutineScope(Dispatchers.IO).launch { mViewModel.loadHistory() }
            }
        }

        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed;
        // selectedIndex and isSelectable share one observer class and differ only in the int
        // passed, 0 and 1.
        mViewModel.selectedIndex.observe(
            viewLifecycleOwner, RemitSelectFromHistoryObserver(
                this, 0
            )
        )

        mViewModel.showResult.observe(viewLifecycleOwner, ScreenObserver(
            this, 29
        ))

        mViewModel.isLoaded.observe(viewLifecycleOwner, FragmentObserver2(
            this, 2
        ))

        mViewModel.isSelectable.observe(
            viewLifecycleOwner, RemitSelectFromHistoryObserver(
                this, 1
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach and every later callback, because onCreateView
        // uses mFireBaseAnalyticsHelper and onBindViews uses mViewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent each time the view is created, not once per fragment instance.
        Popinfo.trackEvent(context, "chooseByHistory.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            "RemitSelectFromHistoryListFragment",
            "self_init"
        )
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remit_select_from_history_list,
            container,
            false,
            null
        )

        // The base call's return value is discarded; the fragment shows the view inflated above.
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout's root: the binding's own field "root" is a view inside it.
        return mBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
    }

    override fun onResume() {
        super.onResume()

        // log event on Firebase Analytics
        mFireBaseAnalyticsHelper.logFragmentScreenView(
            activity!!, "RemitSelectFromHistoryListFragment"
        )
    }

    class HistoryErrorHandler(
        manager: FragmentManager,
        private val fragment : RemitSelectFromHistoryListFragment) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // This check runs first, so errors with either pattern are never retried, whatever API
            // raised them.
            if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code
                || errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code
            ) {
                return false
            }

            // Matches the unqualified class name. Example: GetInternalTransfersHistoryApi failing
            // with any other pattern navigates away and returns true.
            if (errorDetailInfo.apiName == GetInternalTransfersHistoryApi::class.java.simpleName) {
                // Needs this fragment to sit in a NavHostFragment that has its own parent
                // fragment; otherwise the cast or the !! throws.
                val navHost = fragment.parentFragment as NavHostFragment

                NavigationHelper.forFragment(navHost.parentFragment!!)
                    .navigateWithBundle(0, null)
                return true
            }
            return false
        }
    }
}

/** The divider heading the list (remit_select_remit_history_divider), as this screen calls it. */
private val RemitSelectFromHistoryListBinding.historyListHeader: View get() = root
