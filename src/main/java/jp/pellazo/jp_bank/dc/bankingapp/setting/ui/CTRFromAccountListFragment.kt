/*
 * Shows the user's accounts as a list whose rows are built from the account component's data and
 * held in a view model shared with the parent fragment. onBindViews fetches both view models and
 * sets an empty adapter. onEnter turns each account into a formatted FromAccountItem and posts the
 * list, and onRefresh observes that list and swaps in a new adapter on every change. Back taps and
 * the back key both pop the whole back stack, and they share one 500 ms debounce timestamp with
 * CloseClickListener. onDestroy resets the shared view model's selection and loading state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import dagger.android.support.AndroidSupportInjection

import app.ctr.setting.FromAccountAdapter
import app.ctr.setting.FromAccountItem
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coroutine.continuation.ViewModelFactory
import app.databinding.CtrFromAccountListBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import app.text.format.FormatUtils
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel
import app.dialog2.BaseFragment
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandlerHolder

/** The account list under the name this screen uses. */
private val CtrFromAccountListBinding.lblCtrFromAccountListArea: RecyclerView get() = accountList

class CTRFromAccountListFragment : BaseFragment(), NavPopBackCallback {

    /**
     * Taken from the shared holder; onResume posts the close handling through it when the back key
     * is pressed.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    @Inject
    lateinit var mViewModelFactory : AddAccountPresenterFactory

    @Inject
    lateinit var mComponentViewModelFactory : ViewModelFactory

    @Inject
    lateinit var mFirebaseAnalyticsHelper : AnalyticsTracker

    lateinit var mBinding : CtrFromAccountListBinding

    lateinit var mViewModel : CTRFromAccountListViewModel

    lateinit var mRecyclerView : RecyclerView

    lateinit var mAccountComponent : AccountComponentViewModel


    /**
     * Returns the lateinit field, so calling this before onBindViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    public override fun createViewModels(): List<BaseViewModel> {
        return listOf<BaseViewModel>(mAccountComponent)
    }

    public override fun onBindViews() {
        mBinding.setFragment(this)
        // Scoped to the parent fragment, so the accounts list and selection outlive this fragment,
        // while the account component below is scoped to this fragment only.
        mViewModel = ViewModelProviders.of(requireParentFragment(), mViewModelFactory).get(CTRFromAccountListViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.setViewModel(mViewModel)

        mRecyclerView = mBinding.lblCtrFromAccountListArea
        // An empty adapter is set now so the list has one before onRefresh supplies data.
        mRecyclerView.adapter = FromAccountAdapter(ArrayList<FromAccountItem>(), this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    public override fun onEnter() {
        val originalList = mAccountComponent.accounts
        val displayList = ArrayList<FromAccountItem>()

        for (item in originalList) {
            val accountItem = FromAccountItem()
            accountItem.number.value = FormatUtils.formatDashedCode(item.accountId)
            accountItem.name.value = item.accountId
            accountItem.balance.value = FormatUtils.formatSignedYen(item.currentBalance)
            accountItem.accountType.value = item.cotraUtilizationPropriety
            accountItem.status.value = item.cotraEntryStatus
            // An account at index 2 of originalList gets position 2, but indexOf returns the first
            // equal element, so two equal accounts both get the first one's index.
            accountItem.position = originalList.indexOf(item)
            displayList.add(accountItem)
        }

        // The observer added in onRefresh receives this list either now or when it starts
        // observing, since LiveData hands a new observer the current value.
        mViewModel.accounts.value = displayList
    }

    public override fun onRefresh() {
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed; each
        // emission replaces the adapter instead of updating the old one.
        mViewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            mViewModel.isLoading = true
            val adapter = FromAccountAdapter(accounts, this)
            mRecyclerView.adapter = adapter
            mRecyclerView.adapter?.notifyDataSetChanged()
        }

        mViewModel.loading.observe(viewLifecycleOwner) { loading ->
            mBinding.confirmButton.isEnabled = loading
        }
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // No handling
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // 連打防止（前回のタップから500ms以内は無視）
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        // The timestamp lives in ClickDebouncer, which CloseClickListener also reads and writes.
        // With a last tap at 1000 ms, a press at 1400 ms is dropped (400 < 500) and one at 1500 ms
        // goes through.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFirebaseAnalyticsHelper.logItemSelection("CTRFromAccountListFragment", "btn_cmn_navi_back_click")
        NavigationHelper.PendingNavigator.forFragment(this)
                .popBackStackAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_from_account_list, container, false)

        mFirebaseAnalyticsHelper.logItemSelection("CTRFromAccountListFragment", "self_init")

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        // The view model is scoped to the parent and outlives this fragment, so its selection and
        // loading state are reset here.
        mViewModel.selectedIndex = -1
        androidx.activity.a0_2.i(mViewModel.accounts)
        mViewModel.loading.setValue(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the global callback; the back key then posts CloseClickListener to
        // viewHandler instead of running the close logic directly.
        val callback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.post(CloseClickListener(this@CTRFromAccountListFragment))
            }
        }
        ViewHandlerHolder.backPressCallback = callback
    }

}
