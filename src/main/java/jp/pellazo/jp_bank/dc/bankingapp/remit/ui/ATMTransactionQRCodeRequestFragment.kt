/*
 * Shows the ATM-transaction QR code request screen. On creation it logs the screen to analytics
 * and Popinfo and inflates the data-binding layout; onBindViews then gets
 * ATMTransactionQRCodeRequestViewModel from the injected factory and binds it together with this
 * fragment. Dagger injection in onAttach has to happen first, because onCreateView already uses
 * the analytics helper. Each onResume installs a back-press callback in the shared
 * ViewHandlerHolder, so the hardware back key and the header button share one path: clear the
 * cached QR data, reset the shared tab index and save the remit-tab token.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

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
import app.binding.ATMTransactionQRCodeRequestBinding
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.home.HomeTab
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeRequestViewModel
import app.state2.SharedUiState
import javax.inject.Inject

class ATMTransactionQRCodeRequestFragment : BaseFragment() {

    lateinit var mBinding: ATMTransactionQRCodeRequestBinding
    override fun getDelayMillis(): Long {
        return 5L
    }

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mViewModel: ATMTransactionQRCodeRequestViewModel

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * mViewModel is lateinit and is only assigned in onBindViews, so calling this any earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ATMTransactionQRCodeRequestViewModel::class.java)
        mBinding.fragment = this
        mBinding.lifecycleOwner = this

        mBinding.viewModel = mViewModel
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Firebase Analytics - send fragment screen
        mFireBaseAnalyticsHelper.logItemSelection(
                "ATMTransactionQRCodeRequestFragment",
                "self_init"
        )

        // Popinfo - send screen display
        Popinfo.trackEvent(
                context,
                "atmTransactionQRCodeTransmission.display",
                null
        )

        // Inflate the layout for this fragment
        mBinding =
                DataBindingUtil.inflate(
                        inflater, R.layout.fragment_atm_transaction_qr_code_request, container, false
                )
        // mBinding has to hold the inflated binding before anything reads it, because onBindViews
        // writes the fragment, lifecycle owner and view model into it.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // FirebaseAnalytics screen transition
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "ATMTransactionQRCodeRequestFragment")
        ViewHandlerHolder.viewHandler.refresh()

        // ViewHandlerHolder is shared, so the screen resumed last owns the back key; this one
        // sends it through the same debounced onClickBack as the header button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }


    /**
     * Process Back
     */
    fun onClickBack(view: View) {
        // Ignore taps within 500 ms of the previous one
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared across screens. Example: if the last accepted tap
        // was at 1000 ms, a tap at 1300 ms gives 300 < 500 and is dropped. A tap at 1500 ms gives
        // exactly 500, so it passes and becomes the new timestamp.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        // FireBase Analytics send Icon click action
        mFireBaseAnalyticsHelper.logItemSelection(
                "ATMTransactionQRCodeRequestFragment",
                "btn_cmn_navi_back_click"
        )
        // Reset QR code data in AccountInfoCache
        AccountInfoCache.instance.session.qrCodeData = ""
        // Initializes the shared UI state holder
        SharedUiState.tabIndex
        SharedUiState.resetTabIndex()

        // This method makes no navigation call of its own; after the QR data and tab state are
        // cleared, it hands on the token saved here with RETURN_REMIT_TAB's value.
        ViewHandlerHolder.authInfoUpdateHandler
                .saveToken(HomeTab.RETURN_REMIT_TAB.value)
    }


}
