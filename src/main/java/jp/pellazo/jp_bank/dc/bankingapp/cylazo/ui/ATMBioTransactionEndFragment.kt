/*
 * Shows the biometric ATM transaction end screen with the dashed account id, and returns to the
 * ATM biometric menu when back is tapped. onAttach injects the dependencies, onCreateView inflates
 * the binding, onBindViews connects this fragment and its view model, and onEnter fills accountId
 * from AccountInfoCache. Navigation events from the view model are handled by FragmentObserver,
 * which is registered in onRefresh. The system back key goes to BioTransactionEndBackHandler,
 * which is set again on each resume.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.FormatUtils
import app.cylazo.binding.AtmBioTransactionEndBinding
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.atm.listener.BioTransactionEndBackHandler
import app.banking.main.FragmentObserver

import debounce.ClickDebouncer

import javax.inject.Inject

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class ATMBioTransactionEndFragment : BaseFragment() {
    lateinit var mBinding: AtmBioTransactionEndBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioTransactionEndViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * This is twice the 5 returned by the two finish screens.
     */
    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioTransactionEndViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onEnter() {
        // Here accountId holds the formatted text. The start-finish screen instead keeps the raw
        // id in accountId and the formatted one in accountIdText.
        mViewModel.accountId.value =
            FormatUtils.formatDashedCode(AccountInfoCache.instance.authInfo.accountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection(
            ATMBioTransactionEndFragment::class.java.simpleName,
            "self_init"
        )

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_atm_bio_transaction_end, container, false, null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            ATMBioTransactionEndFragment::class.java.simpleName
        )
        // The back key handler receives this fragment, so it can act on this screen while it is
        // resumed.
        ViewHandlerHolder.backHandler = BioTransactionEndBackHandler(this)
    }

    override fun onRefresh() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime rather than
        // the fragment's. The value 3 is passed to FragmentObserver unchanged.
        mViewModel.navigationEvent.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    /** The icon's tap (the binding's handler), as RemitHistoryListFragment.onClickLogo. */
    fun onClickIcon(view: View) = onThrottledClick(view)

    /**
     * ClickDebouncer.lastClickTime is a shared field, so a recent accepted tap elsewhere can also
     * block this one. It is updated only for accepted taps: with the last tap at 1000 ms, a tap at
     * 1400 is dropped (400 < 500) and a tap at 1500 is accepted, setting the field to 1500.
     */
    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        val isFastClick: Boolean
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isFastClick = false
        } else {
            isFastClick = true
        }
        if (isFastClick) {
            return
        }

        firebaseAnalyticsHelper.logItemSelection(
            ATMBioTransactionEndFragment::class.java.simpleName, "btn_cmn_navi_back_click"
        )
        // Pops back to the atmBioMenuFragment destination instead of going to the previous entry.
        NavigationHelper.forFragment(this)
            .popBackStackTo(R.id.atmBioMenuFragment, true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
