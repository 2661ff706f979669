/*
 * Shows the list of banks for transfers to other banks in a data-bound RecyclerView. Dagger
 * injects the view-model factory and analytics helper in onAttach, and onBindViews gets the view
 * model from that factory and binds it to the layout. initLogic, run from onEnter or
 * onToggled(true), hides the layout and starts the member inquiry in a coroutine. onRefresh
 * watches isReady, and when it turns true it builds the list from bankList and shows the parent
 * summary again.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.click.OtherBankTransferAdapter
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
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.CtrOtherBankTransferBinding as FragmentCtrOtherBankTransferBinding
import app.ctr.KotoraViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankTransferViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 他行振込 */
class CTROtherBankTransferFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: FragmentCtrOtherBankTransferBinding
    lateinit var mViewModel: CTROtherBankTransferViewModel
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Parent of every coroutine started here; cancelling it in onDestroy stops an unfinished
     * inquiry.
     */
    private val job = Job()

    /**
     * Coroutine bodies run on the main thread, so the view-model call and any UI work it triggers
     * stay on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        // Inject dependencies before the fragment is attached
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "cotraRemitToOtherBank.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTROtherBankTransferFragment", "self_init")
        // mBinding is lateinit and every later member reads it, so it is assigned before anything
        // else uses it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_other_bank_transfer, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(CTROtherBankTransferViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        initLogic()
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // The observer is tied to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        mViewModel.isReady.observe(this) {
            if (it) {
                setupRecyclerView()
                if (parentFragment?.parentFragment is CTRParentFragment) {
                    (parentFragment?.parentFragment as CTRParentFragment).binding.parentSummary.visibility = View.VISIBLE
                }
                // Setting the flag back to false makes each true value act once; the false value
                // it emits fails the check above and does nothing.
                mViewModel.isReady.value = false
            }
        }
    }

    fun setupRecyclerView() {
        // A new adapter is built from the current bankList on each call, so the list always
        // reflects the latest inquiry result.
        mBinding.listView.adapter = OtherBankTransferAdapter(mViewModel.bankList, this)
        mBinding.listView.layoutManager = LinearLayoutManager(context)
        mBinding.listView.setHasFixedSize(true)
    }

    /**
     * Showing the view reloads the data from the server, while hiding it only rebuilds the list
     * from data already loaded.
     */
    override fun onToggled(isShow: Boolean) {
        if (isShow) {
            initLogic()
        } else {
            setupRecyclerView()
        }
    }

    fun initLogic() {
        mBinding.rootLayout.visibility = View.INVISIBLE
        // The parent summary stays hidden while the inquiry runs, and onRefresh makes it visible
        // again.
        if (parentFragment?.parentFragment is CTRParentFragment) {
            (parentFragment?.parentFragment as CTRParentFragment).binding.parentSummary.visibility = View.GONE
        }
        launch {
            mViewModel.postCTRMemberInquiry(getString(R.string.other_bank_transfer_list_other_bank))
        }
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            /**
             * Error patterns 002 and 003 are not retried; for any other error, the fragment
             * navigates to destination 0 and reports true.
             */
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code || errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code) {
                    return false
                }

                // The cast requires that this fragment sits directly inside a NavHostFragment
                // whose parent is not null.
                val navHostFragment = parentFragment as NavHostFragment
                NavigationHelper.forFragment(navHostFragment.parentFragment!!).navigateWithBundle(0, null)

                return true
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
