/*
 * Shows the amount of a scanned payment slip for confirmation, or asks for it when the scan could
 * not read it. onEnter stores the TPIPaymentAmountConfirmParameter from the "NaviParameter"
 * argument and branches on the scan result's isAmountFixed. When it is set, the notice is shown
 * and the input stays empty with the amount marked invalid; otherwise the input is prefilled with
 * the scanned amount and marked valid. validateAmountInput then updates the same flags as the user
 * types. Both header taps pop the back stack, debounced through the ClickDebouncer timestamp
 * shared with the change screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import handler.ViewHandlerHolder
import app.binding.TPIPaymentAmountConfirmDT0040FragmentBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import app.text.format.FormatUtils
import app.remit.handlers.TPIAmountConfirmBackListener
import app.bank.info.AccountInfoCache
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmDT0040ViewModel

class TPIPaymentAmountConfirmDT0040Fragment : BaseFragment() {
    companion object { const val DEFAULT_CODE = 0 }
    lateinit var mBinding: TPIPaymentAmountConfirmDT0040FragmentBinding
    lateinit var mViewModel: TPIPaymentAmountConfirmDT0040ViewModel
    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel = mViewModel
    override fun getDelayMillis(): Long = 10

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the tracker is set before onCreateView logs through
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmDT0040Fragment", "self_init")
        Popinfo.trackEvent(context, "regularPaymentConfirmAndInputAmountDt00Dt40.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpi_payment_amount_confirm_dt_0040,
            container,
            false,
            null
        )
        mBinding.amountInput.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 17)
        // The binding's root, not super's result, becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mBinding.setFragment(this)
        // No factory is passed, so the view model comes from the library's default factory rather
        // than an injected one.
        mViewModel = ViewModelProviders.of(this, null)
            .get(TPIPaymentAmountConfirmDT0040ViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        // The image is read from the session's scan result each time the views are bound.
        mBinding.fourthImage.setImageBitmap(AccountInfoCache.instance.session.remitInfo.image)
    }

    override fun onEnter() {
        // A missing argument throws here through !!.
        val param = BundleArgs.getArg(requireArguments(), "NaviParameter", TPIPaymentAmountConfirmParameter::class.java)!!
        mViewModel.paymentParameter.setValue(param)
        mViewModel.isSubmitting.setValue(false)
        mViewModel.isConfirmed.setValue(false)
        val data = AccountInfoCache.instance.session.remitInfo
        // For example, amountError "1" takes the first branch; any other value, null included,
        // prefills the input from the scanned amount.
        if (data.isAmountFixed) {
            mViewModel.isNoticeVisible.setValue(true)
            mViewModel.isNetworkBusy.setValue(true)
            mViewModel.isDataReady.setValue(false)
            mViewModel.isAmountValid.setValue(false)
        } else {
            mViewModel.isNoticeVisible.setValue(false)
            mBinding.amountInput.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(AccountInfoCache.instance.session.remitInfo.amount)))
            mViewModel.isNetworkBusy.setValue(false)
            mViewModel.isDataReady.setValue(true)
            mViewModel.isAmountValid.setValue(true)
        }
        mViewModel.isLoading = true
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPIPaymentAmountConfirmDT0040Fragment")
        // Replaced on every resume so the shared back handler targets this screen while it is in
        // front.
        ViewHandlerHolder.backListener = TPIAmountConfirmBackListener(this)
    }

    // Updates the view model flags for the entered amount; returns true if it is a non-zero amount
    fun validateAmountInput(): Boolean {
        // Empty text clears the notice and marks the amount invalid without showing any error.
        if (mBinding.amountInput.text.toString().length == 0) {
            mViewModel.isSubmitting.setValue(false)
            mViewModel.isConfirmed.setValue(false)
            mViewModel.isNoticeVisible.setValue(false)
            mViewModel.isAmountValid.setValue(false)
        } else if (FormatUtils.parseIntOrZero(FormatUtils.keepDigits(mBinding.amountInput.text.toString())) != 0) {
            // isSubmitting turns on only while isFormInvalid is true and otherwise keeps its
            // previous value; the !! throws if that flag was never set.
            if (mViewModel.isFormInvalid.value!!) {
                mViewModel.isSubmitting.setValue(true)
            }
            mViewModel.isConfirmed.setValue(false)
            mViewModel.isNoticeVisible.setValue(false)
            mViewModel.isAmountValid.setValue(true)
            return true
        } else {
            mViewModel.isSubmitting.setValue(false)
            mViewModel.isConfirmed.setValue(true)
            // Text that parses to zero is the only case that shows the notice again after entry.
            mViewModel.isNoticeVisible.setValue(true)
            mViewModel.isAmountValid.setValue(false)
        }
        return false
    }

    /** The header's second icon (the binding's navigate listener): back to the screen this one came from, as [onClickBack]. */
    fun onClickNavigate(view: View) = onClickBack(view)

    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the last accepted one
        val ignored: Boolean
        // Same 500 ms window and the same timestamp as the change screen, so a tap accepted there
        // blocks one here within 500 ms.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            ignored = false
        } else {
            ignored = true
        }
        if (ignored) return
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmDT0040Fragment", "btn_cmn_navi_back_click")
        // Only accepted taps are logged and pop the back stack.
        NavigationHelper.forFragment(this).popBackStackAll()
    }
}

/** The scanned slip's image. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.image get() = bitmap
/**
 * The session's readInfo under the name used by onEnter and onBindViews.
 */
private val app.bank.info.RunningInfo.remitInfo get() = readInfo

/** The amount input under the name this screen uses. */
private val app.binding.TPIPaymentAmountConfirmDT0040FragmentBinding.amountInput get() = tpiPaymentAmountEt
/** The notice shown while the amount must be typed in (the view model's first flag). */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmDT0040ViewModel.isNoticeVisible get() = loading
/** Set when the scan could not read the amount ("1"), so the user types it in. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.isAmountFixed: Boolean get() = amountError == "1"
