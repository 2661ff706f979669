/*
 * Fills the transfer history page of the parent pager with historyList from the view model shared
 * with the parent fragment, shown in a RecyclerView through RemitHistoryListAdapter. onBindViews
 * draws the list once from the current value, and onRefresh redraws it through a shared observer
 * whenever isLoaded emits. The list is read with !!, so it must be non-null when the page is
 * bound.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.RecyclerListBinding
import app.dialog2.BaseFragment
import app.remit.ui.RemitHistoryListAdapter
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 送金履歴一覧画面(送金履歴)
 */
class RemitHistoryListTransferHistoryFragment : BaseFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    lateinit var mBinding: RecyclerListBinding

    /**
     * Shared with the parent and the payment page through the activity's ViewModelProvider.
     */
    lateinit var mViewModel: RemitHistoryListViewModel

    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onRefresh() {
        // Every emission of isLoaded redraws the whole list for as long as this view lives.
        // The shared observer's kind 1 shows the loaded history in a new adapter (or the empty text).
        mViewModel.isLoaded.observe(viewLifecycleOwner, app.remit.handlers.FragmentObserver(this, 1))
    }

    override fun onBindViews() {
        mBinding.refreshList()
        mViewModel =
            ViewModelProviders.of(activity!!, null).get(RemitHistoryListViewModel::class.java)
        mBinding.setFragment(this)

        mRecyclerView = mBinding.listOtherBankHistoryArea

        mBinding.clearList()

        // Throws if historyList has no value yet.
        val listData = mViewModel.historyList.value!!
        mRecyclerView.adapter = RemitHistoryListAdapter(listData, this)
        // A LinearLayoutManager with no orientation stacks the rows vertically.
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so analyticsHelper is ready for base-class code.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the returned root is attached by the pager.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_remit_history_list_transfer_history,
                container,
                false
            )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
}
