/*
 * Lists the user's accounts with their ATM withdrawal upper amounts, built on BaseFragment's
 * hooks. onBindViews creates both view models and an empty list, onEnter starts loadAccounts, and
 * onRefresh watches the view model's loading LiveData. loadAccounts hides the body and, on an IO
 * coroutine, clears accountItems and asks the view model to fetch amounts for the account
 * component's accounts. Each time loading emits true, the observer rebuilds the adapter from
 * accountItems and shows the body. A return with result code 100 sets pendingDeleteToast, so the
 * next rebuild also shows a one-time toast at the top.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui


import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.bank.api.GetAtmTransactionUpperAmountAPI
import app.ctr.setting.AtmLimitedAccountAdapter
import app.databinding.AtmWithdrawalLimitedAccountListBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitedAccountListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import coroutine.continuation.ComponentViewModelFactory
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

/** The account list under the name this screen uses. */
private val AtmWithdrawalLimitedAccountListBinding.listAccountSelect: RecyclerView get() = accountList

class ATMWithdrawalLimitedAccountListFragment : BaseFragment(), NavPopBackCallback {

    /**
     * Read once from the global holder when the fragment is constructed; onResume's back-press
     * callback goes through it.
     */
    val mViewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMWithdrawalLimitedAccountListViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var mAccountComponent: AccountComponentViewModel
    /**
     * Set by onPopBackResult and cleared by the loading observer right after it shows the toast,
     * so the message appears on one refresh only.
     */
    var pendingDeleteToast = false

    lateinit var mBinding: AtmWithdrawalLimitedAccountListBinding
    @Inject
    lateinit var mFireBaseAnalyticsHelper : AnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFireBaseAnalyticsHelper.logItemSelection("ATMWithdrawalLimitedAccountListFragment", "self_init")
        Popinfo.trackEvent(context, "atmDepositUpLimitSettingAccountList.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_withdrawal_limited_account_list, container, false
        )
        // The base implementation is still invoked, but its return value is discarded and the
        // binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // 100: the limit of an account was changed on the next screen
        if (result.resultCode == 100) {
            // The flag is set before loadAccounts so that the refresh triggered by this reload is
            // the one that shows the toast; other result codes are ignored.
            pendingDeleteToast = true
            loadAccounts()
        }
    }

    override fun createViewModel(): BaseViewModel = mViewModel
    override fun createViewModels(): List<BaseViewModel> = listOf(mAccountComponent)
    override fun getDelayMillis(): Long = 10L
    /**
     * Both view models are scoped to this fragment, and mViewModel must be assigned here before
     * createViewModel, onEnter or onRefresh touch the lateinit field. The list starts with an
     * empty adapter until data arrives.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[ATMWithdrawalLimitedAccountListViewModel::class.java]
        mAccountComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory)[AccountComponentViewModel::class.java]
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel()
        mBinding.fragment = this

        mRecyclerView = mBinding.listAccountSelect
        mRecyclerView.adapter = AtmLimitedAccountAdapter(
            ArrayList(),this
        )
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onEnter() {
        loadAccounts()
        mViewModel.isLoading = true
    }

    /**
     * Only true emissions act. Each one replaces the adapter with a new one over accountItems
     * rather than updating the old one, then makes the body visible again after loadAccounts hid
     * it.
     */
    override fun onRefresh() {
        mViewModel.loading.observe(
            this.viewLifecycleOwner,
            Observer<Boolean> { b ->
                if (b) {
                    mRecyclerView!!.adapter = AtmLimitedAccountAdapter(
                        mViewModel.accountItems,
                        this
                    )
                    mRecyclerView!!.adapter?.notifyDataSetChanged()
                    mBinding.layoutBody.visibility = View.VISIBLE
                    if (pendingDeleteToast) {
                        val message = getString(R.string.msg_set_04_01_info_001)
                        val fragmentActivity = activity!!
                        val inflater1 = LayoutInflater.from(fragmentActivity)
                        val view: View = inflater1.inflate(R.layout.layout_toast, null)
                        (view.findViewById<View>(R.id.lbl_account_deleted_text) as TextView).text =
                            message
                        val toast = Toast(fragmentActivity)
                        // FILL_HORIZONTAL with TOP stretches the custom toast view across the top
                        // of the screen at zero offset.
                        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
                        toast.duration = Toast.LENGTH_LONG
                        toast.view = view
                        toast.show()
                        pendingDeleteToast = false
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its last value to any observer registered later; leaving false there
        // means such an observer does nothing, because only true triggers a redraw.
        mViewModel.loading.value = false
    }

    /**
     * Error policy returned to the base fragment through createNavigator; it keeps a reference to
     * the fragment so it can navigate.
     */
    class ErrorHandler : app.dialog2.ErrorHandler {

        val fragment: ATMWithdrawalLimitedAccountListFragment

        constructor(
            fragmentManager: FragmentManager,
            fragment: ATMWithdrawalLimitedAccountListFragment
        ) : super(fragmentManager) {
            this.fragment = fragment
        }

        /**
         * Returns true and clears the whole back stack only when the failing API is
         * GetAtmTransactionUpperAmountAPI and the message pattern is neither PTN002 nor PTN003. A
         * PTN002 error from that API, or any error from another API, returns false and leaves
         * navigation alone.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            return if (errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN002.code
                && errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN003.code
                && errorDetailInfo.apiName == GetAtmTransactionUpperAmountAPI::class.java.simpleName
            ) {
                NavigationHelper.forFragment(fragment).popBackStackAll()
                true
            } else {
                false
            }
        }
    }

    override fun createNavigator(): ErrorHandler {
        return ErrorHandler(parentFragmentManager, this)
    }

    fun onClickBack(view: View) {
        // Ignore clicks within 500 ms of the previous one
        val isThrottled: Boolean
        // lastClickTime is a single global shared with other screens and is updated only on
        // accepted clicks. With an accepted click at 1000 ms, a click at 1300 ms (300 < 500) is
        // dropped and one at 1600 ms (600 ≥ 500) goes through.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isThrottled = false
        } else {
            isThrottled = true
        }
        if (isThrottled) return
        mFireBaseAnalyticsHelper.logItemSelection("ATMWithdrawalLimitedAccountListFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this)
            .navigateWithBundle(1, null)
    }

    /**
     * The account list is copied on the calling thread before the coroutine starts. Clearing
     * accountItems before the fetch keeps the previous load's rows from mixing with the new ones.
     */
    fun loadAccounts() {
        mBinding.layoutBody.visibility = View.GONE
        val accountList = mAccountComponent.getAccounts().toMutableList()
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.showLoading()
            mViewModel.accountItems.clear()
            mViewModel.getAtmTransactionUpperAmount(accountList)
        }
    }

    /**
     * Each resume installs a new callback in the global holder, replacing whatever the previous
     * screen set. Unlike the on-screen back button, system back logs no analytics event and clears
     * the whole back stack, though both share the 500 ms debounce.
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "ATMWithdrawalLimitedAccountListFragment")
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                mViewHandler.handleBackPress(object : ViewHandler.ViewHandlerCallback {
                    override fun onBack() {
                        // Ignore back presses within 500 ms of the previous click
                        val isThrottled: Boolean
                        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                            ClickDebouncer.lastClickTime = System.currentTimeMillis()
                            isThrottled = false
                        } else {
                            isThrottled = true
                        }
                        if (isThrottled) return
                        NavigationHelper.forFragment(this@ATMWithdrawalLimitedAccountListFragment).popBackStackAll()
                    }
                })
            }
        }
    }
}
