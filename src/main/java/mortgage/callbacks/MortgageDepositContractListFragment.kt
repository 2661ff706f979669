/*
 * Shows the mortgage deposit contract list inside a parent MortgageDepositListFragment. Injection
 * happens in onAttach and the binding is inflated in onCreateView. onBindViews then fetches the
 * activity-scoped view model, wires it and this fragment into the binding, and fills the
 * RecyclerView from the view model's current contract list. createViewModel, onHidden and
 * updateListVisibility read lateinit fields that onBindViews sets, so they must run after it.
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
import app.detail.ContractInfoAdapter
import app.detail.ContractInfoItem
import app.dispatch3.LiveDataObserver
import app.dialog2.BaseFragment
import app.mortgage.databinding.DepositListBinding
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel

class MortgageDepositContractListFragment : BaseFragment() {

	@Inject
	lateinit var mViewModelFactory: ViewModelFactory

	lateinit var mViewModel: MortgageDepositListViewModel
	lateinit var mBinding: DepositListBinding
	lateinit var mRecyclerView: RecyclerView

	/**
	 * An empty list hides the error, loading and footer frames but keeps their space, removes the
	 * list and shows the date text; a non-empty list reverses each of these. isContractLoading is
	 * set to true in both cases.
	 */
	fun updateListVisibility(list: List<ContractInfoItem>) {
		mViewModel.isContractLoading.value = true
		if (list.isEmpty()) {
			mBinding.errorFrame.visibility = View.INVISIBLE
			mBinding.loadingFrame.visibility = View.INVISIBLE
			mBinding.footerLayout.visibility = View.INVISIBLE
			mRecyclerView.visibility = View.GONE
			mBinding.dateText.visibility = View.VISIBLE
		} else {
			mBinding.errorFrame.visibility = View.VISIBLE
			mBinding.loadingFrame.visibility = View.VISIBLE
			mBinding.footerLayout.visibility = View.VISIBLE
			mRecyclerView.visibility = View.VISIBLE
			mBinding.dateText.visibility = View.GONE
		}
	}

	override fun createViewModel(): BaseViewModel {
		return mViewModel
	}

	override fun onAttach(context: Context) {
		// Injection comes before super.onAttach, so mViewModelFactory is already set when the base
		// class attaches.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onBindViews() {
		mBinding.setDepositListHandler(this)
		// Scoping to the activity means every fragment of that activity gets the same view model
		// instance.
		mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(
            MortgageDepositListViewModel::class.java
        )
		mBinding.setDepositListViewModel(mViewModel)
		mRecyclerView = mBinding.depositList

		// Throws if contractDisplayList has no value yet when views are bound.
		val depositList: List<ContractInfoItem> = mViewModel.contractDisplayList.value!! as List<ContractInfoItem>

		// Requires this fragment to be nested in a MortgageDepositListFragment, or the cast
		// throws.
		val fragment = parentFragment as MortgageDepositListFragment

		mRecyclerView.adapter = ContractInfoAdapter(depositList, fragment)

		val hostContext = context
		mRecyclerView.layoutManager = LinearLayoutManager(hostContext)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_deposit_contract_list,
            container,
            false
        )
		super.onCreateView(inflater, container, savedInstanceState)
		return mBinding.root
	}

	override fun onHidden() {
		updateListVisibility(mViewModel.contractDisplayList.value!!)
	}

	override fun onRefresh() {
		// Each call adds another observer, tied to the view lifecycle and removed when that
		// lifecycle is destroyed.
		mViewModel.sortOrderChanged.observe(viewLifecycleOwner, LiveDataObserver(this, 10))
	}
}
