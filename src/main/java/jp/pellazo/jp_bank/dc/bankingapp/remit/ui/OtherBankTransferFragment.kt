/*
 * Lists other-bank institutions for a transfer, using an OtherBankTransferViewModel shared at
 * activity scope. onAttach injects the dependencies and onCreateView inflates the binding.
 * onBindViews then wires the view model and an initially empty list adapter. onEnter hides the
 * layout and starts the load on the IO dispatcher. onRefresh installs a retry hook that repeats
 * the same load and observes the institutions LiveData. Errors whose message code is neither
 * PTN002 nor PTN003 send navigation through the fragment that hosts the NavHostFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.OtherBankTransferAdapter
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
import app.binding.OtherBankTransferBinding2 as OtherBankTransferBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.remit.history.RemitViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.format.RetryListener

class OtherBankTransferFragment : BaseFragment(), CoroutineScope {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var mBinding: OtherBankTransferBinding
    /**
     * Read-only view of mBinding; reading it before onCreateView assigns mBinding throws
     * UninitializedPropertyAccessException.
     */
    val binding: OtherBankTransferBinding get() = mBinding
    /**
     * Assigned in onBindViews, and createViewModel, onEnter and onRefresh all read it, so each of
     * them throws if onBindViews has not run yet.
     */
    lateinit var mViewModel: OtherBankTransferViewModel

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Only PTN002 and PTN003 return false and leave the error to the default handling;
                // every other message code navigates away and returns true.
                if (errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code() &&
                    errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code()) {
                    // The navigator is built on the NavHostFragment's parent, so this fragment
                    // must sit directly inside a NavHostFragment that itself has a parent, or the
                    // cast or the !! throws.
                    val navHostFragment = this@OtherBankTransferFragment.parentFragment as NavHostFragment
                    NavigationHelper.PendingNavigator.forFragment(
                        navHostFragment.parentFragment!!
                    ).navigateWithBundle(0, null)
                    return true
                }
                return false
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance and its state.
        mViewModel = ViewModelProviders.of(
            activity!!,
            mViewModelFactory
        ).get(OtherBankTransferViewModel::class.java)
        mBinding.apply {
            viewModel = mViewModel
            fragment = this@OtherBankTransferFragment
            lifecycleOwner = this@OtherBankTransferFragment
            // The adapter starts with an empty mutable list, so the notify call below only redraws
            // that empty state.
            recyclerView.adapter = OtherBankTransferAdapter(mutableListOf(), this@OtherBankTransferFragment)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onEnter() {
        ViewHandlerHolder.remitProgressHandler.onConfirm()
        mBinding.layout.visibility = View.GONE
        // The fetch runs in a new scope on the IO dispatcher rather than in this fragment's
        // coroutineContext, and it takes the localized other-bank label as its argument.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getExternalTransfersInstitutions(
                getString(
                    R.string.other_bank_transfer_list_other_bank
                )
            )
        }
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // The hook is stored in a shared holder, so a retry triggered from outside this fragment
        // repeats the same IO fetch; any later assignment to retryListener replaces it.
        ViewHandlerHolder.retryListener = object : RetryListener {
            override fun onRetry() {
                CoroutineScope(Dispatchers.IO).launch {
                    mViewModel.getExternalTransfersInstitutions(
                        getString(
                            R.string.other_bank_transfer_list_other_bank
                        )
                    )
                }
            }
        }
        // The shared observer's last kind shows the institutions (and the layout) once loaded.
        mViewModel.institutions.observe(viewLifecycleOwner, app.banking.main.FragmentObserver(this, 29))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // トラッキング
        Popinfo.trackEvent(context, "remitToOtherBank.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("OtherBankTransferFragment", "self_init")
        // mBinding is assigned before super.onCreateView, so the lateinit property is already set
        // for anything the base class does during that call.
        mBinding = DataBindingUtil.inflate<OtherBankTransferBinding>(inflater, R.layout.fragment_other_bank_transfer, container, false)

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and analytics helper are set before
        // any later lifecycle method reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Google Analytics 画面識別用
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "OtherBankTransferFragment")
    }
}
