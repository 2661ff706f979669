/*
 * Shows one month's account summaries in a RecyclerView and chooses that month by comparing the
 * parent's monthCount with selectedIndex: greater loads the previous month, smaller the next,
 * equal the parent's own month. onCreateView gets BalanceSummaryViewModel scoped to the parent
 * fragment, so sibling fragments built with the same factory share it, and gets its own
 * BalanceSummaryListViewModel. Every observer (parent visibility, year and month displays, and the
 * loaded summaries) ends in refreshAdapter. The rows field is the shared state: the summaries
 * observer rebuilds it, and refreshAdapter rebinds it and pushes the parent's visibility onto each
 * row.
 */
package app.home.callbacks

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.balance.model.AccountItem2
import app.binding2.BalanceSummaryListBaseBinding
import app.dialog2.BaseFragment2
import app.download.ListItemAdapter
import app.transaction.TransactionItemViewModel
import app.viewmodel.factory2.MapViewModelFactory
import com.wang.avi.AVLoadingIndicatorView
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel

class BalanceDetailFragment : BaseFragment2() {
    lateinit var binding: BalanceSummaryListBaseBinding
    lateinit var parentViewModel: BalanceSummaryViewModel
    lateinit var viewModel: BalanceSummaryListViewModel
    var adapter: ListItemAdapter? = null
    lateinit var recyclerView: RecyclerView
    lateinit var summaryList: List<AccountItem2>
    lateinit var itemCollection: Iterable<IndexedValue<AccountItem2>>
    /**
     * Compared against the parent's monthCount in onCreateView, so it must be set before the view
     * is created; with the default 0, a monthCount of 0 loads the parent's own month.
     */
    var selectedIndex: Int = 0
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    var rows: List<TransactionItemViewModel> = emptyList()
    /** The last non-empty list the shared observer received, and its reversed view. */
    var accounts: List<AccountItem2>? = null
    var pendingCallback: List<AccountItem2>? = null

    override val timeout: Long
        get() = 10

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreateView
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_detail_body, container, false)
        val view = binding.root
        // Throws if this fragment has no parent fragment.
        parentViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory).get(BalanceSummaryViewModel::class.java)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BalanceSummaryListViewModel::class.java)
        // listViewModel just returns viewModel, so viewModel must be assigned above before this
        // line.
        binding.setViewModel(listViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        recyclerView = view.findViewById<View?>(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        view.findViewById<AVLoadingIndicatorView>(R.id.loading_dots)!!.hide()
        val outDown = AnimationUtils.loadAnimation(context!!, R.anim.fade_out)
        val waitDown = AnimationUtils.loadAnimation(context!!, R.anim.wait)
        val inUp = AnimationUtils.loadAnimation(context!!, R.anim.fade_in)
        // Runs before any load, so the list starts empty and isLoading is set to true.
        refreshAdapter()
        // 親画面のインデックスとの大小で前月・翌月を決め、一致すれば当月を読み込む
        if (parentViewModel.monthCount.value != selectedIndex) {
            // A larger parent index means the previous month: month 1 of year Y becomes month 12
            // of year Y-1.
            if (parentViewModel.monthCount.value!! > selectedIndex) {
                var month = parentViewModel.month.value!! - 1
                var year = parentViewModel.year.value!!
                if (month == 0) {
                    month = 12
                    year -= 1
                }
                listViewModel.loadSummaries(year, month)
            } else if (parentViewModel.monthCount.value!! < selectedIndex) {
                // A smaller parent index means the next month: month 12 becomes 13, which wraps to
                // month 1 of year Y+1.
                var month = parentViewModel.month.value!! + 1
                var year = parentViewModel.year.value!!
                if (month == 13) {
                    month = 1
                    year += 1
                }
                listViewModel.loadSummaries(year, month)
            }
        } else {
            listViewModel.loadSummaries(parentViewModel.year.value!!, parentViewModel.month.value!!)
        }
        val isVisibleObserver: (Boolean) -> Unit = {isVisible ->
            if (isVisible) {
                // A fresh LayoutManager drops the old scroll position, so the list shows from the
                // top again.
                recyclerView.layoutManager = LinearLayoutManager(context)
                refreshAdapter()
            }
        }

        parentViewModel.isVisible.observe(viewLifecycleOwner, isVisibleObserver)
        val summaryObserver = Observer<List<AccountItem2>> {summaries ->
            if (summaries.isEmpty()) {
                // Clearing rows makes refreshAdapter set isLoading back to true.
                rows = emptyList()
            } else {
                rows = createRows(summaries)
            }
            refreshAdapter()
        }
        listViewModel.summaries.observe(viewLifecycleOwner, summaryObserver)
        // The year value is ignored; any change only rebinds the current rows.
        val yearObserver: (Int) -> Unit = {year ->
            refreshAdapter()
        }
        parentViewModel.previousYearDisplay.observe(viewLifecycleOwner, yearObserver)
        val monthObserver: (Int) -> Unit = {month ->
            if (parentViewModel.isVisible.value!!) {
                recyclerView.layoutManager = LinearLayoutManager(context)
                refreshAdapter()
            } else {
                refreshAdapter()
            }
        }
        parentViewModel.previousMonthDisplay.observe(viewLifecycleOwner, monthObserver)
        return view
    }

    /**
     * Rows keep the order of dataList, and position runs 0, 1, 2 and so on. Each row gets a
     * reference to this fragment's recyclerView.
     */
    fun createRows(dataList: List<AccountItem2>): MutableList<TransactionItemViewModel> {
        var index = 0
        val list: MutableList<TransactionItemViewModel> = ArrayList()
        for (transaction in dataList) {
            val position = index++
            val viewModel = TransactionItemViewModel(recyclerView, transaction)
            viewModel.position = position
            list.add(viewModel)
        }
        return list
    }

    /**
     * A new adapter is built on every call instead of updating the old one. The parent's isVisible
     * must be non-null, and recyclerView must already be assigned.
     */
    fun refreshAdapter() {
        adapter = ListItemAdapter(rows)
        recyclerView.adapter = adapter
        if (parentViewModel.isVisible.value!!) {
            for (row in rows) {
                row.visible.value = true
            }
        } else {
            for (row in rows) {
                row.visible.value = false
            }
        }
        // Loading shows whenever there are no rows, so an empty result also looks like loading.
        listViewModel.isLoading.value = rows.isEmpty()
        adapter!!.notifyDataSetChanged()
    }

    val listViewModel: BalanceSummaryListViewModel
        get() = viewModel

    companion object {
        /** The page index of the parent's current month. */
        const val INITIAL_INDEX = 0
    }
}
