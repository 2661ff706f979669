/*
 * Shows a list screen whose content comes from CTRSelectFromRegisterListViewModel, and error
 * dialogs come from a custom ErrorHandler. Dagger fills the lateinit fields in onAttach, then
 * onCreateView inflates the binding and onBindViews obtains the view model. onEnter or an enabling
 * onToggled calls initLogic, which hides the layout and the parent's header and starts
 * getTransactionList. onRefresh observes two view-model flags: one builds the RecyclerView adapter
 * and one shows the header again, and each flag is set back to false after it is handled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.click.CTRSelectFromRegistListAdapter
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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.CTRSelectFromRegistListBinding
import app.ctr.KotoraViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromRegisterListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTRSelectFromRegistListFragment : BaseFragment(), CoroutineScope {
    lateinit var mBinding: CTRSelectFromRegistListBinding
    lateinit var mViewModelFactory: KotoraViewModelFactory
    /**
     * Assigned only in onBindViews, so createViewModel throws UninitializedPropertyAccessException
     * if it is called before then.
     */
    lateinit var mViewModel: CTRSelectFromRegisterListViewModel
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override val coroutineContext: CoroutineContext
        get() {
            val main = Dispatchers.Main
            return a0_2.g(main, main)
        }

    override fun createNavigator(): ErrorHandler = object : ErrorHandler(parentFragmentManager) {

        // Codes PTN002 and PTN003 return false and stay on this screen. Any other code navigates
        // from the parent of the NavHostFragment and returns true.
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean = when (errorDetailInfo.code) {
            ErrorCode.ERR_MSG_PTN002.code, ErrorCode.ERR_MSG_PTN003.code -> false
            else -> {
                true.also {
                    // The cast throws ClassCastException if this fragment's parent is not a
                    // NavHostFragment.
                    val navHostFragment = this@CTRSelectFromRegistListFragment.parentFragment as NavHostFragment
                    NavigationHelper.forFragment(navHostFragment.requireParentFragment()).navigateWithBundle(0, null)
                }
            }
        }
    }

    override fun getDelayMillis(): Long = 10L

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets mViewModelFactory and the analytics helper before
        // any base-class attach logic reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "chooseByCotraRemitRegister.display", null)
        mFireBaseAnalyticsHelper.logEvent("CTRSelectFromRegistListFragment", "self_init")
        // mBinding is assigned before super.onCreateView, so any base-class use of it from there
        // finds it set.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_select_from_regist_list, container, false, null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CTRSelectFromRegisterListViewModel::class.java)
        mBinding.setFragment(this)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
    }

    override fun onEnter() {
        // The loaded flag is cleared before the fetch starts. Dispatchers.Main queues the
        // coroutine, so isLoading becomes true before getTransactionList runs.
        mViewModel.loaded.value = false
        initLogic()
        mViewModel.isLoading = true
    }

    /**
     * Enabling starts a new fetch. Disabling only rebuilds the adapter from the transactions
     * already held.
     */
    override fun onToggled(enabled: Boolean) {
        if(enabled){
            initLogic()
        }
        else{
            setupRecyclerView()
        }
    }

    fun initLogic() {
        mBinding.layout.visibility = View.INVISIBLE
        // The header is changed only when the grandparent is a CTRParentFragment; otherwise
        // nothing is hidden.
        if(parentFragment?.parentFragment is CTRParentFragment) {
            (parentFragment?.parentFragment as CTRParentFragment).binding.headerView.visibility = View.GONE
        }
        // The fetch runs in a new Main scope, not in this fragment's coroutineContext.
        CoroutineScope(Dispatchers.Main).launch { mViewModel.getTransactionList() }
    }

    override fun onRefresh() {
        // Each flag is reset to false after it is handled, so one true value is acted on once. The
        // observer then receives the false value and does nothing.
        mViewModel.hasRemittees.observe(this) { data ->
            if (data) {
                setupRecyclerView()
                mViewModel.hasRemittees.value = false
            }
        }
        mViewModel.listVisible.observe(this) { data ->
            if (data) {
                if(parentFragment?.parentFragment is CTRParentFragment) {
                    (parentFragment?.parentFragment as CTRParentFragment).binding.headerView.visibility = View.VISIBLE
                }
                mViewModel.listVisible.value = false
            }
        }
    }

    fun setupRecyclerView() {
        // Each call creates a new adapter and layout manager over the current
        // mViewModel.transactions.
        val adapter = CTRSelectFromRegistListAdapter(mViewModel.transactions, this)
        mBinding.recyclerView.adapter = adapter
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setHasFixedSize(true)
    }
}
