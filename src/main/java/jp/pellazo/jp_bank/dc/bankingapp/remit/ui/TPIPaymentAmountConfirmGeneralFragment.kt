/*
 * Runs the general amount-confirmation step of a TPI payment. It shows the session's QR image,
 * either fills the amount field or leaves it alone, and drives the view model's state flags from
 * the entered amount. onCreateView inflates mBinding, then onBindViews creates mViewModel;
 * onEnter, onRefresh, validateAmount and navigateToForm all read that lateinit view model, so they
 * must come after onBindViews. onEnter stores the incoming TPIPaymentAmountConfirmParameter, and
 * navigateToForm later merges it with an inquiry response and the field's digits into a
 * TPIPaymentTotalConfirmParameter for the next screen. ConfirmationCallback lets the
 * repeated-remit dialog either return to the remit top screen or continue through navigateToForm.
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
import app.binding.TpiPaymentAmountConfirmGeneralBaseBinding as TPIPaymentAmountConfirmGeneralBinding
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import app.remit.ui.RepetitiveRemitPreventingDialog as ConfirmDialog
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils
import app.remit.handlers.FragmentObserver
import app.remit.handlers.PaymentAmountConfirmBackCallback
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel

class TPIPaymentAmountConfirmGeneralFragment : BaseFragment() {

    /** The request code the inquiry result observer reads for this screen (as on the other TPI screens, 0). */
    companion object { const val REQUEST_CODE = 0 }
    /**
     * Inflated in onCreateView; every method that touches views reads it, so none of them may run
     * before that.
     */
    lateinit var mBinding: TPIPaymentAmountConfirmGeneralBinding
    lateinit var mViewModel: TPIPaymentAmountConfirmGeneralViewModel
    /**
     * Read once in onBindViews to build the view model; being lateinit, it must be assigned before
     * then or the read throws.
     */
    lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Returns the lateinit mViewModel, so it is only valid once onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // ViewModelProviders keeps one instance per fragment scope, so the same view model and its
        // LiveData values survive a rebuild of the view.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TPIPaymentAmountConfirmGeneralViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Without a lifecycle owner the binding would not observe LiveData fields, so flag changes
        // in the view model would not reach the layout.
        mBinding.lifecycleOwner = this
        val qrImage = AccountInfoCache.instance.session.remitState.qrImage
        mBinding.imageView4.setImageBitmap(qrImage)
    }

    override fun onEnter() {
        // Reads the caller's parameter under the same "NaviParameter" key this screen uses for its
        // own outgoing navigation; the !! throws if the argument is missing.
        val parameter = BundleArgs.getParcelable(
            requireArguments(), "NaviParameter", TPIPaymentAmountConfirmParameter::class.java
        )!! as TPIPaymentAmountConfirmParameter
        mViewModel.paymentParameter.value = parameter

        val viewModel = mViewModel
        val accountInfoCache = AccountInfoCache.instance
        val amountLimit = viewModel.amountLimit
        // Account types in typeCodesA give limit 8 and those in typeCodesB give 9. A type in both
        // lists gets 8 because A is checked first, and a type in neither leaves amountLimit at its
        // previous value.
        if (ApiEndpoint.typeCodesA.contains(accountInfoCache.session.remitState.accountType)) {
            amountLimit.value = 8
        } else if (ApiEndpoint.typeCodesB.contains(accountInfoCache.session.remitState.accountType)) {
            amountLimit.value = 9
        }

        val stateViewModel = mViewModel
        val binding = mBinding
        // Both flags start false on every entry; validateAmount sets them again as the amount
        // changes.
        stateViewModel.isAccountValid.value = false
        stateViewModel.isPayeeValid.value = false
        val tvAmount = accountInfoCache.session.remitState.isAmountAdjusted
        val isAmountValid = stateViewModel.isAmountValid
        val isNavigating = stateViewModel.isNavigating
        val isConfirmEnabled = stateViewModel.isConfirmEnabled
        val isTransferLoading = stateViewModel.isTransferLoading

        // When the session marks the amount as adjusted, the field is left untouched and the flags
        // start as loading, confirm-enabled, not navigating and amount invalid. Otherwise the
        // session's amount text is shown and each of those flags is set the opposite way.
        if (tvAmount) {
            isTransferLoading.value = true
            isConfirmEnabled.value = true
            isNavigating.value = false
            isAmountValid.value = false
        } else {
            isTransferLoading.value = false
            val amountText = accountInfoCache.session.remitState.amountText

            // parseLongSafely turns the stored text into a number before formatYenWithSpace
            // formats it for the field.
            val formatYenWithSpace = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(amountText))

            binding.amountEdit.setText(formatYenWithSpace)
            isConfirmEnabled.value = false
            isNavigating.value = true
            isAmountValid.value = true
        }

        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        mViewModel.paymentResult.observe(viewLifecycleOwner, FragmentObserver(this, 7))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Both TPI amount screens share ClickDebouncer.lastClickTime, and it moves only on an accepted
     * tap. With the last accepted tap at 1,000 ms, a tap at 1,300 ms (gap 300) is ignored, while
     * one at 1,600 ms (gap 600) is accepted and becomes the new reference.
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
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmGeneralFragment", "btn_cmn_navi_back_click")
        // Clears the whole pending back stack rather than going back one screen.
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountConfirmGeneralFragment", "self_init");
        Popinfo.trackEvent(getContext(), "regularPaymentConfirmAndInputAmountGeneralDt.display", null);
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tpi_payment_amount_confirm_general, container, false, null
        )

        // Attaches a focus listener to the amount field before the base class runs its own
        // onCreateView.
        mBinding.amountEdit.setOnFocusChangeListener(com.google.android.material.datepicker.c_2(this, 18))

        // The base result is ignored; the view returned is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val fragmentActivity = activity!!
        firebaseAnalyticsHelper.logFragmentScreenView(fragmentActivity, "TPIPaymentAmountConfirmGeneralFragment")
        // Each resume replaces the shared back handler, so the screen resumed last receives back
        // events.
        ViewHandlerHolder.backHandler = PaymentAmountConfirmBackCallback(this)
    }

    /**
     * Empty text sets all four flags false and returns false. Text whose kept digits parse to 0
     * sets isPayeeValid and isTransferLoading true and returns false. Any other amount returns
     * true with isAmountValid true, and sets isAccountValid true only while isProcessing is true,
     * otherwise leaving it unchanged.
     */
    fun validateAmount(): Boolean {
        if (mBinding.amountEdit.text.toString().length == 0) {
            mViewModel.isAccountValid.value = false
            mViewModel.isPayeeValid.value = false
            mViewModel.isTransferLoading.value = false
            mViewModel.isAmountValid.value = false
        } else if (FormatUtils.parseIntOrZero(FormatUtils.keepDigits(mBinding.amountEdit.text.toString())) == 0) {
            mViewModel.isAccountValid.value = false
            mViewModel.isPayeeValid.value = true
            mViewModel.isTransferLoading.value = true
            mViewModel.isAmountValid.value = false
        } else {
            // The !! throws if isProcessing has never been given a value.
            if (mViewModel.isProcessing.value!!) {
                mViewModel.isAccountValid.value = true
            }
            mViewModel.isPayeeValid.value = false
            mViewModel.isTransferLoading.value = false
            mViewModel.isAmountValid.value = true
            return true
        }
        return false
    }

    /**
     * Combines the inquiry response's charge and flags with the amount, fee and currency from the
     * parameter onEnter stored, plus the digits typed in the field as inputAmount. The !! on
     * paymentParameter throws if onEnter has not run.
     */
    fun navigateToForm(response: PostOrdinaryInPaymentInquiryPaymentResponse) {
        val pendingNavigator = NavigationHelper.PendingNavigator.forFragment(this)
        val parameter = TPIPaymentTotalConfirmParameter()
        parameter.charge = response.charge
        parameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        parameter.doubleRemitteeOccurrenceFlag = response.doubleRemitteeOccurrenceFlag
        parameter.paperlessFlag = response.paperlessFlag
        val pv = mViewModel.paymentParameter.value!!
        parameter.paymentAmount = pv.paymentAmount
        parameter.paymentFee = mViewModel.paymentParameter.value!!.paymentFee
        parameter.paymentCurrency = mViewModel.paymentParameter.value!!.paymentCurrency
        parameter.inputAmount = FormatUtils.keepDigits(mBinding.amountEdit.text.toString())
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", parameter)
        pendingNavigator.navigateWithArgs(R.id.action_tpiPaymentAmountConfirmGeneralFragment_to_tpiPaymentTotalConfirmFragment, bundle)
    }

    /**
     * Listener for the repeated-remit dialog: confirming leaves for the remit top screen, and
     * cancelling continues to the total-confirmation screen with the kept response.
     */
    class ConfirmationCallback(
        val fragment: TPIPaymentAmountConfirmGeneralFragment,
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

/** The amount input under the name this screen uses. */
internal val app.binding.TpiPaymentAmountConfirmGeneralBaseBinding.amountEdit get() = amountEditText
