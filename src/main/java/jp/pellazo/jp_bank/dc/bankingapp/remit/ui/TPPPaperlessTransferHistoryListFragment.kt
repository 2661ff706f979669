/*
 * Shows the paperless transfer history list and opens a detail screen when an entry is selected.
 * onBindViews takes the view model from the parent fragment and sets up the list. onEnter starts
 * loading the payment results on an IO coroutine. onRefresh then observes isLoaded and
 * selectedIndex, where -1 means no selection. After it navigates, the fragment writes -1 and false
 * back, as onDestroy also does. Back presses from the button or from the shared callback are
 * debounced before navigating.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.TransferHistoryAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.api.GetOrdinaryInPaymentHistoryApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import dagger.android.support.AndroidSupportInjection
import app.binding.TppPaperlessTransferHistoryListBinding
import app.remit.history.RemitViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder

class TPPPaperlessTransferHistoryListFragment :
        BaseFragment(),
        CoroutineScope {

    companion object {
        /**
         * Used as the fallback index when selectedIndex is null, and as defaultValue - 1 to
         * produce the -1 "no selection" marker.
         */
        const val defaultValue = 0
    }

    /**
     * Assigned only in onBindViews, so createViewModel, onRefresh, onEnter and onDestroy throw if
     * they run before that.
     */
    lateinit var mViewModel: TPPPaperlessTransferHistoryListViewModel

    val viewModel: TPPPaperlessTransferHistoryListViewModel
        get() = mViewModel
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mBinding: TppPaperlessTransferHistoryListBinding
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * The load in onEnter uses its own IO scope, not this Main context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }
    override fun createNavigator(): ErrorHandler {
        return PaperlessErrorHandler(parentFragmentManager,this)
    }

    override fun onRefresh() {
        // Navigates only when both the load has finished and an index other than -1 is selected.
        mViewModel.isLoaded.observe(viewLifecycleOwner, Observer { loaded -> if (loaded == true && mViewModel.selectedIndex.value != -1) showPaperlessTransferHistoryDetailFragment() })
        // Fires on every value emitted, including the -1 written after navigating. So each reset
        // also hides dialogs and starts a new load.
        mViewModel.selectedIndex.observe(viewLifecycleOwner, Observer { navigateToListScreen() })
    }

    override fun onEnter() {
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getPaymentResultList()
        }
        // Set on the calling thread right after launch, so it may run before or after the load
        // begins.
        mViewModel.isLoading = true
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    fun onClickBack(view: View){
        // Ignore clicks arriving within 500 ms of the previously accepted one
        val shouldPreventDoubleClick: Boolean
        // The timestamp is shared through ClickDebouncer. With a last accepted click at 1000 ms, a
        // click at 1300 ms is dropped, while one at 1600 ms is accepted and becomes the new
        // reference.
        if(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L){
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            shouldPreventDoubleClick = false
        }else{
            shouldPreventDoubleClick = true
        }
        if(shouldPreventDoubleClick){
            return
        }else{
            mFireBaseAnalyticsHelper.logItemSelection(
                "TPPPaperlessTransferHistoryListFragment",
                "btn_cmn_navi_back_click")
            NavigationHelper.forFragment(this).navigateWithBundle(1, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        Popinfo.trackEvent(this.context,"paperlessPaymentChooseByHistory.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            "TPPPaperlessTransferHistoryListFragment",
            "self_init")

        mBinding = DataBindingUtil.inflate<TppPaperlessTransferHistoryListBinding>(
            inflater, R.layout.fragment_paperless_transfer_history_list, container, false
        )
        // The base call's return value is discarded; the binding root created above is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {

        mBinding.also {
            it.fragment = this
            // Scoped to the parent's store, so the instance outlives this fragment and is returned
            // to any fragment asking that parent for the same class. The call throws if there is
            // no parent.
            mViewModel = ViewModelProviders.of(parentFragment!!,mViewModelFactory).get(TPPPaperlessTransferHistoryListViewModel::class.java)
            it.refresh()
            mRecyclerView = it.listPaymentHistoryArea
            // Starts empty; entries come later through the adapter.
            mRecyclerView.adapter = TransferHistoryAdapter(arrayListOf(),this)
            val layoutManage = LinearLayoutManager(activity!!)
            mRecyclerView.layoutManager = layoutManage
        }

    }

    private fun showPaperlessTransferHistoryDetailFragment(){
        var selectedIndex = mViewModel.selectedIndex.value
        if( selectedIndex == -1 ){
            hideErrorDialog()
            hideProgressDialog()
            onEnter()
            return
        }
        // A null selection falls back to index 0.
        selectedIndex = selectedIndex ?: defaultValue
        // For example, with selectedIndex 3 the detail screen receives the transfer data at 3
        // together with the index 3.
        val action = TPPPaperlessTransferHistoryListFragmentDirections.actionTPPPaperlessTransferHistoryListFragmentToTPPPaperlessTransferHistoryDetailFragment1(
            mViewModel.getPaymentResultListTransferData(selectedIndex),selectedIndex)
        NavigationHelper.forFragment(this).navigate(action.actionId,action.arguments)
        // Clearing both values stops the isLoaded observer from navigating again when this screen
        // is shown again. The -1 also triggers the selectedIndex observer, which reloads.
        mViewModel.selectedIndex.value = -1
        mViewModel.isLoaded.value = false

    }

    private fun navigateToListScreen(){
        hideErrorDialog()
        hideProgressDialog()
        onEnter()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        mViewModel.also {
            // Evaluates to -1. The view model outlives this fragment, so its selection and load
            // flag are cleared here.
            it.selectedIndex.value = defaultValue - 1
            it.isLoaded.value = false

        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPPPaperlessTransferHistoryListFragment")
        ViewHandlerHolder.viewHandler.resume()
        // Replaces the shared callback on every resume, routing the hardware back key through the
        // same debounce as the button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                this@TPPPaperlessTransferHistoryListFragment.onClickBack(mBinding.root)
            }
        }
    }

    class PaperlessErrorHandler(manager: FragmentManager, val fragment: TPPPaperlessTransferHistoryListFragment) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            val className = errorDetailInfo.className
            val errorCode = errorDetailInfo.errorPattern
            // Only errors from the payment history API with a pattern other than PTN002 or PTN003
            // navigate away and return true. Those two patterns, and errors from any other class,
            // return false.
            if(className == GetOrdinaryInPaymentHistoryApi::class.java.simpleName ){
                if( errorCode != ErrorCode.ERR_MSG_PTN002.code()
                        && errorCode != ErrorCode.ERR_MSG_PTN003.code()){
                    NavigationHelper.forFragment(fragment).navigateWithBundle(1, null)
                    return true
                }
            }
            return false
        }
    }
}

/** The history list (list_payment_history_area). */
private val app.binding.TppPaperlessTransferHistoryListBinding.listPaymentHistoryArea get() = historyList

/** Binds the view model; the layout's binding takes it without an argument. */
private fun app.binding.TppPaperlessTransferHistoryListBinding.refresh() = setViewModel()

/** Closes the error dialog the shared view handler shows. */
private fun hideErrorDialog() = handler.ViewHandlerHolder.viewHandler.dismissDialog()

/** Hides the shared view handler's progress indicator. */
private fun hideProgressDialog() = handler.ViewHandlerHolder.viewHandler.hideProgress()
