/*
 * Shows the user's past remittance history as a selectable list. mViewModel is shared across the
 * activity and is assigned only in onBindViews, so onEnter, onRefresh, createViewModel and
 * onDestroy depend on onBindViews having run first. onEnter clears the view model, hides the
 * grandparent's action area and starts the history request on an IO coroutine. onRefresh observes
 * remitHistory, shows the action area again and switches between the list and the no-history view.
 * The error handler turns history API failures, other than two error patterns, into navigation on
 * the grandparent fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.bank.api.GetCtrRemittanceHistoryApi
import app.binding.CtrSelectFromHistoryBinding
import app.click.CTRSelectFromHistoryAdapter
import app.ctr.KotoraViewModelFactory
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavigationHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromHistoryViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTRSelectFromHistoryFragment : BaseFragment(), CoroutineScope {

    /**
     * Coroutines launched on this scope run on the main thread; the history request in onEnter
     * uses a separate IO scope instead.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main
        }

    override fun getDelayMillis(): Long
        {
            return 10L
        }


    lateinit var mRecyclerView: RecyclerView
    lateinit var mBinding: CtrSelectFromHistoryBinding
    lateinit var mViewModel: CTRSelectFromHistoryViewModel
    @Inject lateinit var  mViewModelFactory: KotoraViewModelFactory
    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the tracker and factory fields are set
        // before onCreateView logs analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mFireBaseAnalyticsHelper.logItemSelection("CTRSelectFromHistoryFragment", "self_init")
        Popinfo.trackEvent(context, "chooseByCotraRemitHistory.display", null)
        // The binding is inflated before the super call, and its root is the view this fragment
        // returns.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_select_from_history, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.getRoot()
    }

    override fun onEnter() {
        // The shared view model is cleared before each fetch, so no stale history or selection
        // from an earlier visit carries over.
        mViewModel.clear()
        mBinding.llLoadingView.setVisibility(View.INVISIBLE)
        // Hide the parent screen's area until the history has been loaded
        val par_fra = getParentFragment()
        // Only a CTRParentFragment grandparent is affected; with any other ancestor, nothing is
        // hidden here or shown again in onRefresh.
        var gpar_fra = par_fra?.parentFragment
         if (gpar_fra is CTRParentFragment){
             gpar_fra.binding.actionArea.setVisibility(View.GONE)
         }
         // The result is not used here; it reaches the UI through the remitHistory observer
         // registered in onRefresh.
         CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getCTRRemittanceHistoryInquiry()
        }

        mViewModel.isLoading = true
    }

     override fun onBindViews() {
        mBinding.setFragment(this)
		// The view model is scoped to the activity, which is why onEnter and onDestroy clear it
		// explicitly.
		mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(CTRSelectFromHistoryViewModel::class.java)
		mBinding.setViewModel(mViewModel)
		mBinding.setLifecycleOwner(this)
        mRecyclerView = mBinding.listRemitteeHistoryArea
        // When remitHistory has no value yet, the adapter is null, and the list gets its adapter
        // once the observer in onRefresh fires.
        mRecyclerView.setAdapter(mViewModel.remitHistory.value?.let {
            CTRSelectFromHistoryAdapter(mFireBaseAnalyticsHelper,
                    it,this)
        })
        mRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply {
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_divider)
                            ?.let { setDrawable(it) }
                })
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun onRefresh() {
        // Each call registers one more observer, tied to the view lifecycle. An empty list hides
        // the header and the list and shows the no-history area; a list of 3 entries does the
        // reverse and rebuilds the adapter.
        mViewModel.remitHistory.observe(viewLifecycleOwner, { remitHistoryList ->
            val par_fra = getParentFragment()
            var gpar_fra = par_fra?.parentFragment
            if (gpar_fra is CTRParentFragment){
                gpar_fra.binding.actionArea.setVisibility(View.VISIBLE)
            }
            if (remitHistoryList.isEmpty()) {
                mBinding.historyHeaderArea.setVisibility(View.GONE)
                mBinding.listRemitteeHistoryArea.setVisibility(View.GONE)
                mBinding.noHistoryArea.setVisibility(View.VISIBLE)
            } else {
                mBinding.historyHeaderArea.setVisibility(View.VISIBLE)
                mBinding.listRemitteeHistoryArea.setVisibility(View.VISIBLE)
                mBinding.noHistoryArea.setVisibility(View.GONE)

                mRecyclerView.setAdapter(mViewModel.remitHistory.value?.let {
                    CTRSelectFromHistoryAdapter(mFireBaseAnalyticsHelper,
                            it,this)
                })
            }
        })
    }
    override fun createViewModel(): BaseViewModel = mViewModel


    /**
     * An index of -1 marks no selection, so isItemSelected becomes false; an index of 0 or above
     * sets it to true.
     */
    fun setSelectedIndex(index: Int) {
        mViewModel.selectedIndex.value = index
        mViewModel.isItemSelected.value = index > -1
    }

    override fun createNavigator(): app.dialog2.ErrorHandler {
        return object : app.dialog2.ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Returns true only when the error code is neither PTN002 nor PTN003 and the
                // source is the history API. In that case it navigates the grandparent with
                // destination 0 and a null bundle; every other error returns false.
                if (!(errorDetailInfo.code == ErrorCode.ERR_MSG_PTN002.value() || errorDetailInfo.code == ErrorCode.ERR_MSG_PTN003.value())) {
                    if (errorDetailInfo.source == GetCtrRemittanceHistoryApi::class.java.simpleName) {
                        NavigationHelper.forFragment(requireParentFragment().requireParentFragment()).navigateWithBundle(0, null)

                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared after super.onDestroy, so the shared activity-scoped instance
        // keeps no history once this fragment is gone.
        mViewModel.clear()
    }
}
