/*
 * Shows the fixed-amount rate list as a child page of MortgageNewDepositFragment. Dagger injects
 * the fragment at attach time. onCreateView then inflates the data binding, and onBindViews takes
 * the activity-scoped view model, wires presenter and view model into the binding, and fills the
 * RecyclerView. The list's adapter works over the view model's rate items and reports to the
 * parent fragment. onRefresh subscribes two observers to view-model state, and onEnter and
 * onHidden redraw the whole list.
 */
package mortgage.callbacks

import app.detail.NewDepositFixedAmountAdapter
import app.analytics.AnalyticsTracker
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
import app.dialog2.BaseFragment
import app.mortgage.databinding.MortgageNewDepositFixedBinding as FragmentMortgageNewDepositFixedAmountBinding
import app.dispatch3.LiveDataObserver
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel
import app.banking.main.FragmentObserver

class NewDepositFixedAmountListFragment : BaseFragment() {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Assigned only in onBindViews, and createViewModel returns it, so onBindViews must run before
   * that call.
   */
  lateinit var mViewModel: MortgageNewDepositFixedViewModel
  /**
   * Filled by the AndroidSupportInjection call in onAttach.
   */
  @Inject lateinit var mViewModelFactory: ViewModelFactory
  /**
   * Assigned in onCreateView; the binding getter throws if read before then.
   */
  private lateinit var mBinding: FragmentMortgageNewDepositFixedAmountBinding
  val binding: FragmentMortgageNewDepositFixedAmountBinding get() = mBinding
  lateinit var mRecyclerView: RecyclerView
  private lateinit var depositFragment: MortgageNewDepositFragment
  /** The analytics helper; the injector sets it under this name and the binding logs with it. */
  lateinit var appPreferences: AnalyticsTracker

  override fun createViewModel(): BaseViewModel {
    return mViewModel
  }

  override fun onBindViews() {
    // The parent must be a MortgageNewDepositFragment; any other parent makes this cast throw.
    depositFragment = parentFragment as MortgageNewDepositFragment
    mBinding.setPresenter(this)
    // Taken from the activity's store, so every fragment of that activity that asks for this class
    // gets the same instance.
    mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(MortgageNewDepositFixedViewModel::class.java)
    mBinding.setViewModel(mViewModel)

    mRecyclerView = mBinding.listView
    // rateItems must already hold a value here, since a null throws; the list is handed to the
    // adapter once, at bind time.
    mRecyclerView.setAdapter(
        NewDepositFixedAmountAdapter(mViewModel.rateItems.value!!, parentFragment as MortgageNewDepositFragment)
    )
    // RecyclerView に LinearLayoutManager を設定します
    mRecyclerView.setLayoutManager(LinearLayoutManager(context))
  }

  override fun onRefresh() {
    // Both observers use the view's lifecycle owner, so they are removed when the view is
    // destroyed.
    mViewModel.isDataLoaded.observe(viewLifecycleOwner, LiveDataObserver(this, 11))
    mViewModel.isLoading15.observe(viewLifecycleOwner, FragmentObserver(this, 15))
  }

  override fun onEnter() {
    // Entering and hiding the page both redraw every row, since no item positions are passed.
    mRecyclerView.adapter?.notifyDataSetChanged()
  }

  override fun onHidden() {
    mRecyclerView.adapter?.notifyDataSetChanged()
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the factory is set before any later lifecycle step
    // uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The root is not attached to the container here, because the returned view is attached by the
    // fragment framework.
    mBinding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_mortgage_new_deposit_fixed_amount, container, false
    )
    // mBinding is assigned first, so anything the base class does in this call can already reach
    // the binding.
    super.onCreateView(inflater, container, savedInstanceState)
    return mBinding.root
  }
}
