/*
 * Shows the start screen of a remittance flow, filling its bound view model from the cached
 * account list each time it resumes. onAttach injects the factories, onCreateView inflates the
 * binding, and onBindViews creates the view models and writes them into that binding. onResume
 * makes this fragment the owner of the shared back-press callback, which unlocks ViewHandlerHolder
 * and navigates to the current balance screen. It then fills the account, colour and status fields
 * from whichever account is picked by the selected account id in AccountInfoCache.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper as Navigator
import app.binding.CtrUseBeginBinding
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.viewmodel.factory2.MapViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRUseBeginViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import app.bank.info.AccountInfoCache
import app.state2.SharedUiState
import app.text.format.FormatUtils

class CTRUseBeginFragment : BaseFragment() {
    lateinit var mViewModel: CTRUseBeginViewModel
    lateinit var mBinding: CtrUseBeginBinding
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        return getCtrViewModel()
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponent)
    }

    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var accountSelectionViewModel: AccountSelectionViewModel

    @Inject
    lateinit var mHomeViewModelFactory: MapViewModelFactory

    lateinit var accountViewModel: AccountViewModel

    /** The members under the names the binding reads them by. */
    val mAccountSelectionViewModel get() = accountSelectionViewModel
    val mAccountViewModel get() = accountViewModel
    val mFireBaseAnalyticsHelper get() = fireBaseAnalyticsHelper


    override fun getDelayMillis(): Long {
        // The cast needs the great-grandparent fragment to be a RemitTopMainFragment; if that
        // ancestor is missing or of another type, the cast throws.
        return (parentFragment?.parentFragment?.parentFragment as RemitTopMainFragment).getDelayMillis()
    }

    override fun onBindViews() {
        // With a null factory, the default provider builds the view model, scoped to this
        // fragment.
        mViewModel = ViewModelProviders.of(this, null)[CTRUseBeginViewModel::class.java]
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory)[AccountComponentViewModel::class.java]
        accountSelectionViewModel = ViewModelProviders.of(this, mHomeViewModelFactory)[AccountSelectionViewModel::class.java]
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity get the same instance.
        accountViewModel = ViewModelProviders.of(requireActivity(), null)[AccountViewModel::class.java]
        mBinding.viewModel = getCtrViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned before super.onCreateView runs; onBindViews writes to it, and it is
        // lateinit, so reading it before this line throws.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_use_begin, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces the single static callback, so whichever fragment
        // resumed last handles the back press.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.handleBackPress(
                    CurrentBalanceCallback(
                        this@CTRUseBeginFragment
                    )
                )
            }
        }

        // With an empty list both loops do nothing, and the view model fields keep whatever values
        // they already had.
        val originalList = mAccountComponent.getAccountList()

        // The selected account fills the account text, every other account is posted as the response
        originalList.forEach { item ->
            val accountId = AccountInfoCache.instance.session.selectedAccountId
            if (item.accountId == accountId) {
                getCtrViewModel().accountText.value = item.cotraUtilizationPropriety
            } else {
                getCtrViewModel().accountsResponse.value = item
            }
        }

        // Looks up the account that the first loop left in accountsResponse; in the A, B, C
        // example this matches C. If no account was posted, only a value left from an earlier pass
        // can match.
        for (AccountsList in originalList) {

            if (AccountsList.accountId == getCtrViewModel().accountsResponse.value?.accountId) {
                getCtrViewModel().selectedIndex.value = AccountsList.colorIndex
                getCtrViewModel().statusText.value = FormatUtils.formatAccountId(AccountsList.accountId)
            }

        }

    }

    //region Fragment processing
    /**
     * get CTRViewModel
     */
    fun getCtrViewModel(): CTRUseBeginViewModel {
        return mViewModel
    }

    /**
     * Built on each back press; it needs the fragment to still have a parent and a grandparent,
     * because requireParentFragment throws if either is missing.
     */
    class CurrentBalanceCallback(private val fragment: CTRUseBeginFragment) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            // Clears the lock before navigating, so the next screen is not kept behind it.
            ViewHandlerHolder.isLocked = false
            SharedUiState.selectedIndex
            SharedUiState.resetStepIndex()
            // Navigation runs from the grandparent's controller, because the action id belongs to
            // the remit top graph.
            val parent = fragment.requireParentFragment().requireParentFragment()
            Navigator.from(parent)
                .navController
                .navigate(
                    R.id.action_remitTopFragment_to_currentBalanceFragment,

                    Bundle(),
                    null
                )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
