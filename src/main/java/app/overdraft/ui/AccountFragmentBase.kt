package app.overdraft.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver
import app.dispatch3.LiveDataObserver
import app.banking.main.detailMode
import app.banking.main.sortPosition
import app.prefs.AppPreferences
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel
import overdraft.OverdraftViewModelFactory
import overdraft.databinding.OverdraftDetailListBinding

/**
 * One year page of the overdraft detail list (OverdraftDetailListFragment's ViewPager2, built by
 * OnboardingPagerAdapter): the rows of the shown year from the activity-scoped
 * OverdraftDetailListViewModel, or the empty text (layout_overdraft_detail_body). The rows are
 * drawn when the list (FragmentObserver kind 20), the details switch (ScreenObserver kind 18) or
 * the sort order, newest/oldest (LiveDataObserver kind 18) changes.
 */
class AccountFragmentBase : Fragment() {

    @Inject
    lateinit var overdraftViewModelFactory: OverdraftViewModelFactory

    @Inject
    lateinit var appPreferences: AppPreferences

    lateinit var binding: OverdraftDetailListBinding
    lateinit var viewModel: OverdraftDetailListViewModel

    /** Whether the rows show their details (the header's switch); read by kind 20. */
    var detailMode = true

    val recyclerView: RecyclerView get() = binding.recyclerView

    /** The names ScreenObserver kind 18 uses for the details switch state and the list. */
    var isExpanded: Boolean
        get() = detailMode
        set(value) { detailMode = value }
    val mRecyclerView: RecyclerView get() = recyclerView

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_overdraft_detail_body, container, false)
        // The same instance as the list screen's, which loads the year's rows into it.
        viewModel = ViewModelProviders.of(requireActivity(), overdraftViewModelFactory)
            .get(OverdraftDetailListViewModel::class.java)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The year's rows, the details switch and the sort order each redraw the list.
        viewModel.detailList.observe(viewLifecycleOwner, FragmentObserver(this, 20))
        viewModel.detailMode.observe(viewLifecycleOwner, ScreenObserver(this, 18))
        viewModel.sortPosition.observe(viewLifecycleOwner, LiveDataObserver(this, 18))
    }

    /**
     * Applies the sort order chosen in SortDetailDialog to the year's rows, before the observers
     * hand them to the adapter: 0 newest first, 1 oldest first (the store gives them oldest first).
     */
    fun selectPosition(position: Int) {
        val rows = viewModel.detailList.value as MutableList<jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.OverdraftDetailListItem>
        rows.sortWith(if (position == 1) compareBy { it.date } else compareByDescending { it.date })
    }
}
