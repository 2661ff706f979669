/*
 * Lets the user pick a registered account from a list. onCreateView inflates the binding and sends
 * display events, and onBindViews gets the view model and sets up the RecyclerView with a
 * RegistSelectAdapter. onEnter starts getDirectATMInfo, and onRefresh installs the retry listener
 * and four LiveData observers. mBinding and mViewModel are lateinit and are set by onCreateView
 * and onBindViews, so the members that read them need those to have run first. RegistErrorHandler
 * navigates away when either of two account APIs fails.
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
import app.remit.ui.RegistSelectAdapter
import app.analytics.AnalyticsTracker
import app.bank.api.GetInternalTransfersAtmSendAccountsAPI
import app.bank.api.GetInternalTransfersIbSendAccountsAPI
import app.binding.RemitSelectFromRegistListBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.text.format.RetryListener
import app.remit.handlers.FragmentObserver
import app.remit.handlers.FragmentObserver3
import app.remit.handlers.RemitSelectFromRegistObserver
import app.remit.history.RemitViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * RemitSelectFromRegistListFragment
 * Fragment to display and handle item selection
 */
class RemitSelectFromRegistListFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: RemitSelectFromRegistListBinding
    val binding: RemitSelectFromRegistListBinding get() = mBinding

    lateinit var mViewModel : RemitSelectFromRegisterListViewModel

    val viewModel: RemitSelectFromRegisterListViewModel
        get() = mViewModel
    /**
     * Cleared in onDestroyView, so a new view starts as not loaded, while the activity-scoped view
     * model keeps its data.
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


    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long
        = 10L

    override fun createNavigator(): ErrorHandler {
        return RegistErrorHandler(parentFragmentManager, this)
    }

    /**
     * Throws if called before onBindViews has assigned the lateinit mViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        // The activity scope shares this instance with the activity's other fragments and keeps it
        // beyond this fragment's view.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(RemitSelectFromRegisterListViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        mRecyclerView = mBinding.recyclerView
        // Starts empty, and the adapter gets this fragment, which it calls back through
        // onChangeSelect.
        mRecyclerView.adapter = RegistSelectAdapter(ArrayList(), this)
        val divider = ListDividerDecoration(context)
        divider.divider = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        mRecyclerView.addItemDecoration(divider)
        // The RecyclerView's own size never depends on its items, so item changes skip relayout of
        // the view itself.
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity!!)

    }

    /** A row was tapped (RegistSelectAdapter stored its position): the rows are bound again, so
     *  only the tapped row shows its radio button checked. */
    fun onChangeSelect() { mRecyclerView.adapter!!.notifyDataSetChanged() }

    override fun onEnter() {
        ViewHandlerHolder.remitProgressHandler.onConfirm()

        // Runs on a new IO scope not tied to this fragment; isLoading is set on the main thread
        // right after launch returns, before the call finishes. Unlike the history screen, nothing
        // is hidden first.
        CoroutineScope(Dispatchers.IO).launch { mViewModel.getDirectATMInfo() }
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // A retry reruns the onEnter call and overwrites any listener already held in
        // ViewHandlerHolder.
        ViewHandlerHolder.retryListener = object : RetryListener {
            override fun onRetry() {
                CoroutineScope(Dispatchers.IO).launch { mViewModel.getDirectATMInfo() }
            }
        }

        // selectedIndex and isDeleteEnabled share RemitSelectFromRegistObserver and differ only in
        // the int passed, 0 and 1; every observer detaches with the view's lifecycle.
        mViewModel.selectedIndex.observe(
            viewLifecycleOwner, RemitSelectFromRegistObserver(
                this, 0
            )
        )

        mViewModel.isLoaded.observe(
            viewLifecycleOwner, FragmentObserver(
                this, 2
            )
        )

        // isSelectable goes to a different observer class than on the history screen.
        mViewModel.isSelectable.observe(
            viewLifecycleOwner, FragmentObserver3(
                this, 0
            )
        )

        mViewModel.isDeleteEnabled.observe(
            viewLifecycleOwner, RemitSelectFromRegistObserver(
                this, 1
            )
        )

    }

    override fun onAttach(context: Context) {
        // Must come before super.onAttach, because onCreateView uses the injected tracker and
        // onBindViews uses the injected factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both events are sent each time the view is created.
        Popinfo.trackEvent(context, "chooseByRegister.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            "RemitSelectFromRegistListFragment",
            "self_init"
        )
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remit_select_from_regist_list,
            container,
            false,
            null
        )

        // Its return value is ignored; the binding inflated above supplies the view.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped and survives, but this flag is reset along with the
        // view.
        dataLoaded = false
    }

    override fun onResume() {
        super.onResume()

        // log event on Firebase Analytics
        mFireBaseAnalyticsHelper.logFragmentScreenView(
            activity!!, "RemitSelectFromRegistListFragment"
        )
    }

    class RegistErrorHandler(
        manager: FragmentManager,
        private val fragment : RemitSelectFromRegistListFragment) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Checked first, so these two patterns never lead to a retry, whichever API failed.
            if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code
                || errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code
            ) {
                return false
            }

            // Either account API matches by unqualified class name. Example:
            // GetInternalTransfersAtmSendAccountsAPI failing with another pattern navigates away
            // and returns true.
            if (errorDetailInfo.apiName == GetInternalTransfersIbSendAccountsAPI::class.java.simpleName
                || errorDetailInfo.apiName == GetInternalTransfersAtmSendAccountsAPI::class.java.simpleName
            ) {
                // Needs this fragment to sit in a NavHostFragment that has a parent fragment;
                // otherwise the cast or the !! throws.
                val navHost = fragment.parentFragment as NavHostFragment

                // Navigates from the NavHostFragment's parent rather than from this fragment,
                // passing 0 and no bundle.
                NavigationHelper.forFragment(navHost.parentFragment!!)
                    .navigateWithBundle(0, null)
                return true
            }
            return false
        }
    }
}
