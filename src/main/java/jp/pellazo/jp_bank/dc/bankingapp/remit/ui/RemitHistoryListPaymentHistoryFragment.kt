/*
 * Fills the payment history page of the parent pager with paymentHistoryList from the view model
 * shared with the parent fragment, shown in a RecyclerView through RemitHistoryPaymentAdapter.
 * onBindViews draws the list once from the current value, and onRefresh redraws it whenever
 * hasError emits. Both read the list with !!, so it must be non-null from the moment the page is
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
import app.binding.RecyclerListBinding2
import app.dialog2.BaseFragment
import app.remit.ui.RemitHistoryPaymentAdapter
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 送金履歴一覧画面(支払い履歴)
 */
class RemitHistoryListPaymentHistoryFragment : BaseFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    lateinit var mBinding: RecyclerListBinding2
    val binding: RecyclerListBinding2 get() = mBinding

    /**
     * The same activity-scoped instance as the parent's, so both read and reset the same lists.
     */
    lateinit var mViewModel: RemitHistoryListViewModel

    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onRefresh() {
        // Every emission of hasError redraws the whole list for as long as this view lives, in a
        // new adapter: an adapter takes its rows when it is attached, before the payments load.
        mViewModel.hasError.observe(viewLifecycleOwner) {
            mRecyclerView.adapter = RemitHistoryPaymentAdapter(mViewModel.paymentHistoryList.value!!, this)
            mRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onBindViews() {
        mBinding.invalidateAll()
        mViewModel =
            ViewModelProviders.of(activity!!, null).get(RemitHistoryListViewModel::class.java)
        mBinding.setFragment()

        mRecyclerView = mBinding.listView

        // Applies the pending binding changes now instead of on the next frame, before the list
        // view is used.
        mBinding.executePendingBindings()

        // Throws if paymentHistoryList has no value yet.
        val listData = mViewModel.paymentHistoryList.value!!
        mRecyclerView.adapter = RemitHistoryPaymentAdapter(listData, this)
        // LinearLayoutManager with no orientation lays the rows out vertically.
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so analyticsHelper is set before base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the pager attaches the returned root.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_remit_history_list_payment_history,
                container,
                false
            )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
}
