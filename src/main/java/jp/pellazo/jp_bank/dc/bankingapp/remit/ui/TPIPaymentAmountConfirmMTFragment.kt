/*
 * Runs the MT variant of the TPI amount-confirmation step: it shows the session's QR image and
 * amount, sends payment results to a FragmentObserver and moves on to the total-confirmation
 * screen. Unlike the general screen, it reads no navigation argument and takes amount, fee,
 * currency and input amount entirely from the session remit state in AccountInfoCache.
 * onCreateView must inflate mBinding before onBindViews, which creates mViewModel for
 * createViewModel and onRefresh. ConfirmationCallback lets the repeated-remit dialog either return
 * to the remit top screen or continue through navigateToForm.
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
import app.binding.TPIPaymentAmountConfirmBinding
import app.bank.info.AccountInfoCache
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import app.remit.ui.RepetitiveRemitPreventingDialog as ConfirmDialog
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils
import app.remit.handlers.FragmentObserver
import app.remit.handlers.TPIAmountConfirmMTBackListener
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmMTViewModel

class TPIPaymentAmountConfirmMTFragment : BaseFragment() {

    lateinit var mBinding: TPIPaymentAmountConfirmBinding
    companion object { const val REQUEST_CODE = 0 }
    lateinit var mViewModel: TPIPaymentAmountConfirmMTViewModel
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var mViewModelFactory: RemitViewModelFactory

    /**
     * Returns the lateinit mViewModel, valid only after onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        this.mBinding.setFragment(this)
        this.mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(TPIPaymentAmountConfirmMTViewModel::class.java)
        this.mBinding.rebind()
        // The lifecycle owner lets the binding follow LiveData fields as they change.
        this.mBinding.lifecycleOwner = this
        val accountInfoCache = AccountInfoCache.instance
        val qrImage = accountInfoCache.session.remitState.qrImage
        this.mBinding.clearImage.setImageBitmap(qrImage)
        // Each bind refills the field from the session's amount text, parsed by parseLongSafely
        // and formatted by formatYenWithSpace, replacing whatever was shown before.
        this.mBinding.amountEditText.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(accountInfoCache.session.remitState.amountText)))
    }

    override fun onRefresh() {
        // Observed with viewLifecycleOwner, so the observer is dropped when this screen's view is
        // destroyed.
        mViewModel.paymentResult.observe(viewLifecycleOwner, FragmentObserver(this, 8))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Uses the same shared ClickDebouncer.lastClickTime as the general screen, so a tap accepted
     * there within 500 ms also blocks this one.
     */
    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        val isTooFast: Boolean
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isTooFast = false
        } else {
            isTooFast = true
        }
        if (isTooFast) return
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmMTFragment", "btn_cmn_navi_back_click")
        // Clears the whole pending back stack rather than going back one screen.
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmMTFragment", "self_init");
        Popinfo.trackEvent(getContext(), "regularPaymentConfirmAndInputAmountMt.display", null);
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tpi_payment_amount_confirm_mt, container, false, null
        )
        // The base result is ignored; the view returned is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val fragmentActivity = activity!!
        firebaseAnalyticsHelper.logFragmentScreenView(fragmentActivity, "TPIPaymentAmountConfirmMTFragment")
        // Each resume installs this screen's handler in the shared holder, replacing the previous
        // one.
        ViewHandlerHolder.backHandler = TPIAmountConfirmMTBackListener(this)
    }

    /**
     * Charge and flags come from the inquiry response, while amount, fee, currency and inputAmount
     * all come from the session. As a result, inputAmount reflects the session's amount text, not
     * what is currently in the field.
     */
    fun navigateToForm(response: PostOrdinaryInPaymentInquiryPaymentResponse) {
        val pendingNavigator = NavigationHelper.PendingNavigator.forFragment(this)
        val parameter = TPIPaymentTotalConfirmParameter()
        parameter.charge = response.charge
        parameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        parameter.doubleRemitteeOccurrenceFlag = response.doubleRemitteeOccurrenceFlag
        parameter.paperlessFlag = response.paperlessFlag
        val accountInfoCache = AccountInfoCache.instance
        parameter.paymentAmount = accountInfoCache.session.remitState.paymentAmount
        parameter.paymentFee = accountInfoCache.session.remitState.paymentFee
        parameter.paymentCurrency = accountInfoCache.session.remitState.paymentCurrency
        parameter.inputAmount = FormatUtils.normalizeNumber(accountInfoCache.session.remitState.amountText)
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", parameter)
        pendingNavigator.navigateWithArgs(R.id.action_tpiPaymentAmountConfirmMTFragment_to_tpiPaymentTotalConfirmFragment, bundle)
    }

    /**
     * Confirming the repeated-remit dialog leaves for the remit top screen; cancelling proceeds
     * with the kept response to total confirmation.
     */
    class ConfirmationCallback(
        val fragment: TPIPaymentAmountConfirmMTFragment,
        val response: PostOrdinaryInPaymentInquiryPaymentResponse
    ) : ConfirmDialog.PreventingDialogListener {

        override fun onConfirm() {
            NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }

        override fun onCancel() {
            fragment.navigateToForm(response)
        }
    }
}

/** The binding's views under the names this screen uses: the slip's amount image and the amount input. */
private val TPIPaymentAmountConfirmBinding.clearImage get() = imageView3
private val TPIPaymentAmountConfirmBinding.amountEditText get() = editText
/** Binds the view model again. */
private fun TPIPaymentAmountConfirmBinding.rebind() = setViewModel()
