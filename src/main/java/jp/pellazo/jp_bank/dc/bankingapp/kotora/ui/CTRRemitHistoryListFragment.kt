/*
 * Shows the user's remittance history as a scrolling list, with an empty-state message when there
 * are no items, and opens a detail screen when an item is tapped. The fragment takes its list from
 * a view model shared across its activity. onBindViews builds an adapter from whatever items are
 * already loaded, and the observer registered in onRefresh rebuilds it on each change. Tapping an
 * item goes through onHistoryItemClick, which ignores rapid repeat taps, copies the item's fields
 * into a parcelable parameter and navigates with it. mBinding is inflated in onCreateView and must
 * exist before onBindViews or onRefresh runs.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.CtrHistoryListBinding2
import app.click.CTRRemitHistoryListAdapter
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRHistoryDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTRRemitHistoryListFragment: BaseFragment(), CoroutineScope {

    /**
     * Coroutines launched from this fragment's scope run on the Android main thread, so they can
     * touch views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long
        = 10

    lateinit var mBinding: CtrHistoryListBinding2
    lateinit var mMainViewModel: CTRHistoryListViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mMainViewModel
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun onBindViews() {
        mBinding.refreshList()
        // The view model is scoped to the activity rather than the fragment. Its items therefore
        // outlive recreation of this fragment and are shared with other fragments of the same
        // activity.
        mMainViewModel = ViewModelProviders.of(requireActivity()).get(CTRHistoryListViewModel::class.java)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        mBinding.lifecycleOwner = this
        mRecyclerView = mBinding.listRemitteeHistoryArea
        mBinding.setViewModel(mMainViewModel)
        // If no items have been loaded yet, the adapter is null and the list stays blank until the
        // observer in onRefresh supplies data.
        val historyListAdapter: CTRRemitHistoryListAdapter? = mMainViewModel.remitItems.value?.let { CTRRemitHistoryListAdapter(mFireBaseAnalyticsHelper, it, this) }
        mRecyclerView.adapter = historyListAdapter
        val layoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = layoutManager
    }

    override fun onRefresh() {
        val remitItems = mMainViewModel.remitItems
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed. The LiveData must not hold null when it emits, because the `!!` reads
        // below would throw.
        remitItems.observe(viewLifecycleOwner, Observer {
            // データがない場合
            if (mMainViewModel.remitItems.value!!.isEmpty()){
                // RecyclerViewは非表示にする
                mBinding.listRemitteeHistoryArea.visibility = View.GONE
                // 該当データがありませんは表示する
                mBinding.emptyText.visibility = View.VISIBLE
            } else {
                // RecyclerViewは表示する
                mBinding.listRemitteeHistoryArea.visibility = View.VISIBLE
                // 該当データがありませんは非表示にする
                mBinding.emptyText.visibility = View.GONE
                // For a non-empty list, a new adapter is built over the current items and the list
                // is shown instead of the empty message.
                mRecyclerView.adapter = mMainViewModel.remitItems.value?.let {
                    CTRRemitHistoryListAdapter(
                        mFireBaseAnalyticsHelper,
                        it, this
                    )
                }
                mRecyclerView.adapter?.notifyDataSetChanged()
            }
            // After either branch, the adapter is replaced with one built on the latest items. An
            // empty list therefore gets an empty adapter while it stays hidden.
            mRecyclerView.adapter = CTRRemitHistoryListAdapter(mFireBaseAnalyticsHelper, mMainViewModel.remitItems.value!!, this)
            mRecyclerView.adapter?.notifyDataSetChanged()
            // The view model's isLoading flag is set to true after every emission, including an
            // empty one.
            mMainViewModel.isLoading = true
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so mFireBaseAnalyticsHelper is set before any
        // adapter is built with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_remit_history_list, container, false, null)
        val viewRoot: View = mBinding.root
        // The base class's onCreateView is still called, but its return value is ignored and the
        // binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return viewRoot
    }

    // 明細表示
    fun onHistoryItemClick(position: Int) {
        // 連打防止
        val isDoubleClick: Boolean
        // A tap is accepted only if at least 500 ms have passed since the last accepted tap, a
        // time shared through ClickDebouncer. For example, if the last accepted tap was at t=1000,
        // a tap at 1300 is ignored (300 < 500). A tap at 1600 is accepted (600 ≥ 500) and becomes
        // the new reference time.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        val navigator = NavigationHelper.forFragment(this)
        //set parameter

        val history = mMainViewModel.remitItems.value?.get(position)
        // Each field falls back to an empty string when the list, the item or that field's value
        // is null. A position outside the list still throws from get.
        val ctrDetailHistoryParam = CTRHistoryDetailParameter().apply {
            recipientBranch = history?.recipientBranch?.value.orEmpty()
            // The item's receiptNumber holds the remittee's name; the reception number is its processingNumber.
            receiptNumber = history?.processingNumber?.value.orEmpty()
            recipientBank = history?.recipientBank?.value.orEmpty()
            senderName = history?.senderName?.value.orEmpty()
            remitPurpose = history?.remitPurpose?.value.orEmpty()
            transferNumber = history?.transferNumber?.value.orEmpty()
            paymentMethod = history?.paymentMethod?.value.orEmpty()
            remitStatus = history?.remitStatus?.value.orEmpty()
            referenceNumber = history?.referenceNumber?.value.orEmpty()
            remitMessage = history?.remitMessage?.value.orEmpty()
            completionDate = history?.completionDate?.value.orEmpty()
            requestDate = history?.requestDate?.value.orEmpty()
            cancelDate = history?.cancelDate?.value.orEmpty()
            remitNote = history?.remitNote?.value.orEmpty()
            statusText = history?.statusText?.value.orEmpty()
            correspondentBank = history?.correspondentBank?.value.orEmpty()
            remitAmount = history?.remitAmount?.value.orEmpty()
            remitFee = history?.remitFee?.value.orEmpty()
            recipientName = history?.recipientName?.value.orEmpty()

        }



        // The detail parameter is stored under this key, and the receiving screen must read it
        // with the same string.
        val bundle = Bundle().apply {
            putParcelable("NaviParameter", ctrDetailHistoryParam)
        }


        navigator.navigateWithArgs(R.id.action_ctrHistoryListFragment_to_ctrHistoryDetailFragment, bundle)
    }
}
