/*
 * Branch-search screen for another bank. On entry it pre-fills the keyword from the cached session
 * and clears the result and empty flags. The view model comes from the activity scope in
 * onBindViews. Both requireViewModel and createViewModel return that lateinit field, so neither
 * may run before onBindViews. onViewCreated attaches an editor-action listener and a focus
 * listener to the branch-name input, and both receive this fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.atm.listener.FocusChangeListener
import app.bank.info.AccountInfoCache
import app.binding.CtrBranchSearchBinding
import app.ctr.callbacks.EditorActionListener as CtrBranchSearchOnEditAction
import app.dialog2.BaseFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchViewModel

class CTROtherBankBranchSearchFragment : BaseFragment() {

    companion object {
        /**
         * Passed as the third argument to the editor-action listener in onViewCreated.
         */
        const val initialFlag = 0
    }

    lateinit var mBinding: CtrBranchSearchBinding
    lateinit var mViewModel: CTROtherBankBranchSearchViewModel

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Returns mViewModel. Reading it before onBindViews throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel = requireViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "cotraOtherBankBranchSearch.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTROtherBankBranchSearchFragment", "self_init")

        // attachToParent is false because the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_other_bank_branch_search, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the tracker is ready when onCreateView logs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        ViewModelProviders.of(requireActivity())
            .get(CTROtherBankBranchSearchViewModel::class.java)
            .also { mViewModel = it }
        // requireViewModel returns the mViewModel assigned just above, so both names refer to the
        // same instance.
        mBinding.viewModel = requireViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        requireViewModel().apply {
            // The keyword is read from the session held by AccountInfoCache.instance.
            keyword.value = AccountInfoCache.instance.session.otherBank.siritoriName
            // The view model is activity-scoped and survives between entries, so both flags are
            // reset here so that earlier state does not carry over.
            showResults.value = false
            showEmpty.value = false
        }
        requireViewModel().isLoading = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView, so mBinding is already set here.
        val text = mBinding.txtEditBranchNameInput
        text.setOnEditorActionListener(CtrBranchSearchOnEditAction(this, text, initialFlag))
        // The focus listener gets this fragment and the value 3.
        mBinding.txtEditBranchNameInput.onFocusChangeListener = FocusChangeListener(this, 3)
    }

    fun requireViewModel(): CTROtherBankBranchSearchViewModel = mViewModel
}
