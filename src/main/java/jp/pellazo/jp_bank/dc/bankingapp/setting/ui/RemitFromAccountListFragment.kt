/*
 * Lists the accounts held by AccountComponentViewModel as rows showing number and balance, with
 * selection state kept in a view model shared with the parent fragment. onBindViews sets the
 * lateinit view models and recycler view, so it must run before onEnter, onRefresh and the
 * createViewModel methods. onEnter turns accounts into header rows, and onRefresh rebuilds the
 * adapter whenever those rows change. Back, close and the back key all navigate up behind one 500
 * ms debounce shared through ClickDebouncer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.ctr.setting.HeaderViewModel
import app.ctr.setting.RemitFromAccountListAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory
import app.databinding.RemitFromAccountListBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import app.text.format.FormatUtils
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitFromAccountListViewModel
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

class RemitFromAccountListFragment : BaseFragment(), NavPopBackCallback {

    companion object {
        private const val DELAY_TIME = 10L
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    private lateinit var mViewModel: RemitFromAccountListViewModel
    /** The view model, as the list's adapter and click listener read it. */
    fun getViewModel(): RemitFromAccountListViewModel = mViewModel
    private lateinit var mAccountComponent: AccountComponentViewModel
    private lateinit var mBinding: RemitFromAccountListBinding
    private lateinit var mRecyclerView: RecyclerView

    override fun getDelayMillis(): Long = DELAY_TIME
    private val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated before super.onCreateView, whose returned view is discarded;
        // this fragment's root is always mBinding.root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_from_account_list, container, false)
        firebaseAnalyticsHelper.logItemSelection("RemitFromAccountListFragment", "self_init")
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {

        mBinding.fragment = this

        // Taken from the parent fragment's store, so other children of the same parent get the
        // same instance and its state outlives this fragment.
        mViewModel = ViewModelProviders.of(requireParentFragment(), mViewModelFactory).get(RemitFromAccountListViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)

        mBinding.viewModel = mViewModel

        mRecyclerView = mBinding.listAccountArea
        // Starts empty; rows arrive only when headerItems emits to the observer set in onRefresh.
        mRecyclerView.adapter = RemitFromAccountListAdapter(ArrayList(), this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onEnter() {
        // Each account becomes one row: titleText gets the raw number, subtitleText its formatted
        // form and hintText the formatted current balance. No accounts gives an empty list, which
        // still replaces headerItems.
        val accounts = mAccountComponent.getAccounts()
        val model = mViewModel
        val items = ArrayList<HeaderViewModel>()
        for (response in accounts) {
            val item = HeaderViewModel()
            item.displayAccountNumber.value = FormatUtils.formatAccountNumber(response.accountNumber)
            item.accountNumber.value = response.accountNumber
            item.amount.value = FormatUtils.formatAmount(response.amount)
            items.add(item)
        }
        model.headerItems.value = items
    }

    override fun onRefresh() {
        // Every emission builds a fresh adapter instead of updating the old one and marks the data
        // loaded; a null list throws at the !!.
        mViewModel.headerItems.observe(viewLifecycleOwner) { headerList ->
            mViewModel.isDataLoaded = true
            mRecyclerView.adapter = RemitFromAccountListAdapter(headerList!!, this)
            mRecyclerView.adapter?.notifyDataSetChanged()
        }

        // The next button mirrors nextEnabled; a null value throws.
        mViewModel.nextEnabled.observe(viewLifecycleOwner) { enabled ->
            mBinding.nextButton.isEnabled = enabled!!
        }
    }

    override fun createViewModels(): List<BaseViewModel> {
        // Only the fragment-scoped account component goes here; the parent-scoped view model comes
        // alone from createViewModel.
        return listOf(mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // Noop
    }

    fun onClickBack(view: View) {
        // Ignore clicks that come within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        firebaseAnalyticsHelper.logItemSelection("RemitFromAccountListFragment", "btn_cmn_navi_back_click")
        NavigationHelper.PendingNavigator.forFragment(this).navController.navigateUp()
    }

    /** The close icon: leaves as the back key does, logged as a close click. */
    fun onClickClose(view: View) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        firebaseAnalyticsHelper.logItemSelection("RemitFromAccountListFragment", "btn_cmn_navi_close_click")
        NavigationHelper.PendingNavigator.forFragment(this).navController.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            requireActivity(),
            "RemitFromAccountListFragment"
        )
        // Each resume takes over the shared back hook; a back press goes through
        // viewHandler.handle, and when onBack runs it is debounced and logged with the close
        // label, as onClickClose is.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.handle(object : ViewHandler.ViewHandlerCallback {
                    override fun onBack() {
                        // Ignore clicks that come within 500 ms of the previous one
                        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
                        ClickDebouncer.lastClickTime = System.currentTimeMillis()
                        firebaseAnalyticsHelper.logItemSelection("RemitFromAccountListFragment", "btn_cmn_navi_close_click")
                        NavigationHelper.PendingNavigator.forFragment(this@RemitFromAccountListFragment).navController.navigateUp()
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        val model = mViewModel
        // The view model is parent-scoped and survives this fragment, so selection is reset to -1
        // and nextEnabled to false for the next instance that reads it.
        model.selectedPosition = -1
        a0_2.i(model.headerItems)
        model.nextEnabled.value = false

        super.onDestroy()
    }
}

/**
 * The binding's accountList, used as the recycler view set up in onBindViews.
 */
private val app.databinding.RemitFromAccountListBinding.listAccountArea get() = accountList

// A row's fields under the names this screen fills them by: the raw number (read back as the
// chosen account), its display form and the balance.
private val HeaderViewModel.accountNumber get() = titleText
private val HeaderViewModel.displayAccountNumber get() = subtitleText
private val HeaderViewModel.amount get() = hintText
/**
 * The balance that onEnter formats into each row.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.amount get() = currentBalance
