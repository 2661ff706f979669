/*
 * Shows the mortgage deposit usage list in a RecyclerView, with rows from
 * UsageConfirmationAdapter. The view model is shared with the activity, and the adapter also
 * receives the parent MortgageDepositListFragment. onCreateView inflates the binding before
 * calling super, so the binding already exists for the base class. mViewModel is lateinit, so
 * createViewModel and onRefresh work only after onBindViews has assigned it. onHidden switches
 * between the list and the empty view and resets the cached session's mortgage data.
 */
package mortgage.callbacks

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
import app.bank.info.AccountInfoCache
import app.bank.info.MortgageInfo
import app.banking.main.ScreenObserver
import app.dialog2.BaseFragment
import app.detail.UsageConfirmationAdapter
import app.detail.UsageConfirmationItem
import app.mortgage.databinding.FragmentMortgageDepositUseStateListBinding
import coroutine.continuation.ViewModelFactory
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel

class DepositUseStateListFragment : BaseFragment() {
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: MortgageDepositListViewModel
    lateinit var mBinding: FragmentMortgageDepositUseStateListBinding
    lateinit var mRecyclerView: RecyclerView

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onRefresh() {
        mViewModel.screenState.observe(
            getViewLifecycleOwner(), ScreenObserver(this, 12)
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as AndroidSupportInjection expects, so injected
        // members are ready before later lifecycle steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_deposit_use_state_list,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mBinding.setLifecycleOwner(this)
        // Scoped to the activity, so every fragment of that activity asking for this class
        // receives the same instance.
        mViewModel = ViewModelProviders.of(
            activity!!,
            mViewModelFactory
        )
            .get(MortgageDepositListViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mRecyclerView = mBinding.listUtilizationSelect
        // usageDisplayList must already hold a value and the parent must be a
        // MortgageDepositListFragment, or this line throws.
        mRecyclerView.setAdapter(
            UsageConfirmationAdapter(
                mViewModel.usageDisplayList.value!!,
                parentFragment as MortgageDepositListFragment
            )
        )
        mRecyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    override fun onHidden() {
        val depositList: List<UsageConfirmationItem> = mViewModel.usageDisplayList.value!!
        this.updateVisibility(depositList)
    }

    /**
     * Example: an empty list makes the header and footer INVISIBLE (keeping their space), the list
     * GONE and the empty view VISIBLE; any non-empty list reverses all four.
     */
    fun updateVisibility(depositList: List<UsageConfirmationItem>) {
        mViewModel.isUsageLoading.value = true
        if (depositList.isEmpty()) {
            mBinding.listHeader.visibility = View.INVISIBLE
            mBinding.listFooter.visibility = View.INVISIBLE
            mRecyclerView.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.listHeader.visibility = View.VISIBLE
            mBinding.listFooter.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            mBinding.emptyView.visibility = View.GONE
        }
        // Both branches end by resetting the session's mortgage info to a new MortgageInfo and
        // clearing its transition flag.
        AccountInfoCache.getInstance().session.mortgageInfo = MortgageInfo()
        AccountInfoCache.getInstance().session.mortgageTransitionOriginalFlag = ""
    }
}
