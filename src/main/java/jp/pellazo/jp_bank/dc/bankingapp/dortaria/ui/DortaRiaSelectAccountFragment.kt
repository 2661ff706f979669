/*
 * Lets the user pick one account from the accounts held by an AccountComponentViewModel, which are
 * listed in a RecyclerView through DortaRiaAccountAdapter. The selection state (selectedIndex,
 * hasSelection) lives in an activity-scoped DortaRiaSelectAccountViewModel that outlives this
 * fragment, so it is reset both on entry and on destroy. Injection in onAttach must run before
 * onCreateView logs analytics and before onBindViews uses the factory. The hardware back key and
 * the header's back and close icons all go through navigateBack, which debounces taps and then
 * either finishes the enclosing flow or pops the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import app.passbook.select.DortaRiaAccountAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.dortaria.databinding.DortaRiaSelectAccountBinding
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaSelectAccountViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutine.continuation.ViewModelFactory

class DortaRiaSelectAccountFragment : BaseFragment(), CoroutineScope {
    override fun getDelayMillis(): Long =
        10L
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * mViewModel is only assigned in onBindViews, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var mBinding: DortaRiaSelectAccountBinding

    lateinit var mViewModel: DortaRiaSelectAccountViewModel

    override fun onBindViews() {
        mBinding.fragment = this@DortaRiaSelectAccountFragment
        // Scoped to the activity with the default factory, so other fragments of the same activity
        // see the same selection state.
        mViewModel = ViewModelProviders.of(activity!!, null).get<DortaRiaSelectAccountViewModel>(DortaRiaSelectAccountViewModel::class.java)
        // Scoped to this fragment and built by the injected factory, which requires onAttach to
        // have run.
        mAccountComponent =
                ViewModelProviders.of(this@DortaRiaSelectAccountFragment, mComponentViewModelFactory).get<AccountComponentViewModel>(
                    AccountComponentViewModel::class.java
                )
        mBinding.viewModel = mViewModel
        // The change button's enabled state is the view model's hasSelection (LiveData), which
        // the binding observes only with a lifecycle owner.
        mBinding.lifecycleOwner = this
        // The adapter takes accountList.value with !!, so a null accounts list throws here.
        mViewModel.accountList.value = mAccountComponent.accounts
        mRecyclerView = mBinding.accountList
        mAdapter = DortaRiaAccountAdapter(mViewModel.accountList.value!!, this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.notifyDataSetChanged()
    }

    override fun onEnter() {
        // ZERO_VALUE - 1 is -1, meaning no row is selected; together with hasSelection false, this
        // keeps the change button disabled until a row is picked.
        mViewModel.selectedIndex.value = ZERO_VALUE - 1
        mViewModel.hasSelection.value = false
        mViewModel.isLoading = true

    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets both @Inject fields before onCreateView and
        // onBindViews read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mAdapter: DortaRiaAccountAdapter
    lateinit var mRecyclerView: RecyclerView
    fun onClickBack(view: View) {
        navigateBack()
    }

    /** The header's other icon (the binding's next listener): the close button, as onClickBack (as in DortaRiaFlowFragment). */
    fun onClickNext(view: View) = onClickBack(view)

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        firebaseAnalyticsHelper.logItemSelection("DortaRiaSelectAccountFragment", "self_init")
        // mBinding is assigned before super.onCreateView runs, because onBindViews reads it.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_no_passbook_select_account,
                container,
                false,
                null
            )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model survives this fragment, so without this reset a later
        // visit could start with a stale selection.
        mViewModel.selectedIndex.value = ZERO_VALUE - 1
        mViewModel.hasSelection.value = false
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logScreenView(activity!!, "DortaRiaSelectAccountFragment")

        // Each resume replaces the single global callback, so the hardware back key acts on
        // whichever screen resumed last.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                val zeroValue = ZERO_VALUE
                navigateBack()
            }
        }
    }

    fun navigateBack() {
        // Ignore taps that follow the previous one within 500 ms
        val isDoubleClick: Boolean
        // lastClickTime is shared through ClickDebouncer, so taps on other screens count too. For
        // example, if the last tap was at 1000 and this one is at 1300, the gap of 300 is under
        // 500, so the tap is ignored and 1000 is kept; a tap at 1600 proceeds and stores 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        firebaseAnalyticsHelper.logItemSelection("DortaRiaSelectAccountFragment", "btn_cmn_navi_back_click")
        // Throws ClassCastException unless this fragment is hosted directly in a NavHostFragment.
        val navHostFragment = parentFragment as NavHostFragment
        // When this is the current destination, finish(0, null) is sent to the fragment that holds
        // the nav host; otherwise every entry on the back stack is popped.
        if (navHostFragment.navController.currentDestination!!.id == R.id.dortaRiaSelectAccountFragment) {
            val navigator = NavigationHelper.from(navHostFragment.requireParentFragment())
            navigator.finish(0, null)
        } else {
            val navigator = NavigationHelper.from(this)
            navigator.popBackStackAll()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
