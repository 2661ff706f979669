/*
 * Lets the user change the amount of an existing payment and then continue to its total-confirm
 * screen. onEnter reads a TPIPaymentChangeParameter from the "NaviParameter" argument, keeps it in
 * the view model and prefills the amount input. validateAmountInput keeps the view model's flags
 * in step with what is typed. navigateToConfirm merges an inquiry response's fee and flag fields
 * with the stored parameter and the typed digits, and DialogResultListener routes the
 * repeated-remit dialog either onward to that confirm screen or to the remit top screen.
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
import app.binding.TPIPaymentAmountChangeBinding
import app.text.format.ApiEndpoint
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils
import app.remit.handlers.FragmentObserver2
import app.remit.handlers.TPIPaymentAmountBackListener
import app.bank.info.AccountInfoCache
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentChangeParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel

class TPIPaymentAmountChangeFragment : BaseFragment() {
    companion object { const val DEFAULT_CODE = 0 }
    lateinit var mBinding: TPIPaymentAmountChangeBinding
    /**
     * Assigned only in onBindViews; createViewModel or any flag update before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: TPIPaymentAmountChangeViewModel
    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    @Inject lateinit var mViewModelFactory: RemitViewModelFactory

    override fun createViewModel(): BaseViewModel = mViewModel
    override fun getDelayMillis(): Long = 10

    override fun onBindViews() {
        mBinding.setFragment(this)
        // The provider ties the view model to this fragment, so a configuration change gets the
        // same instance and its LiveData values back.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TPIPaymentAmountChangeViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.fourthImage.setImageBitmap(AccountInfoCache.instance.session.remitInfo.image)
    }

    override fun onEnter() {
        // The !! means the screen cannot open without this argument; a missing one throws here.
        val param = BundleArgs.getArg(requireArguments(), "NaviParameter", TPIPaymentChangeParameter::class.java)!!
        mViewModel.paymentParameter.setValue(param)
        mBinding.amountInput.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(param.amount)))
        mViewModel.isAmountErrorVisible.setValue(false)
        // These four values match what validateAmountInput sets for a non-zero amount, since the
        // input is prefilled with the payment's current amount.
        mViewModel.isSubmitting.setValue(true)
        mViewModel.isAmountValid.setValue(true)
        mViewModel.isConfirmed.setValue(false)
        // Only the first matching list sets errorCode; an account type in neither list leaves it
        // unchanged.
        if (ApiEndpoint.firstCodes.contains(AccountInfoCache.instance.session.remitInfo.accountType)) {
            mViewModel.errorCode.setValue(8)
        } else if (ApiEndpoint.secondCodes.contains(AccountInfoCache.instance.session.remitInfo.accountType)) {
            mViewModel.errorCode.setValue(9)
        }
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // Bound to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // a new view gets a fresh one.
        mViewModel.apiResult.observe(viewLifecycleOwner, FragmentObserver2(this, 5))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before onCreateView
        // logs through the tracker.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The header's second icon (the binding's confirm listener): back to the confirm screen this change screen came from, as [onClickBack]. */
    fun onClickConfirm(view: View) = onClickBack(view)

    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the last accepted one
        val ignored: Boolean
        // For example, with the last accepted tap at 1,000 ms, a tap at 1,400 ms is ignored and
        // one at 1,500 ms is accepted; ignored taps leave lastClickTime unchanged, so they do not
        // extend the wait.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            ignored = false
        } else {
            ignored = true
        }
        if (ignored) return
        // Only accepted taps are logged and navigate.
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountChangeFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAmountChangeFragment", "self_init")
        Popinfo.trackEvent(context, "regularPaymentChangeAmount.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpi_payment_amount_change,
            container,
            false,
            null
        )
        mBinding.amountInput.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 16)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPIPaymentAmountChangeFragment")
        // Set on every resume, so the holder's back listener points at this screen while it is in
        // front.
        ViewHandlerHolder.backListener = TPIPaymentAmountBackListener(this)
    }

    // Updates the view model flags for the entered amount; returns true if it is a non-zero amount
    fun validateAmountInput(): Boolean {
        if (mBinding.amountInput.text.toString().length == 0) {
            mViewModel.isSubmitting.setValue(false)
            mViewModel.isConfirmed.setValue(false)
            mViewModel.isAmountErrorVisible.setValue(false)
            mViewModel.isAmountValid.setValue(false)
        } else if (FormatUtils.parseIntOrZero(FormatUtils.keepDigits(mBinding.amountInput.text.toString())) != 0) {
            mViewModel.isSubmitting.setValue(true)
            mViewModel.isConfirmed.setValue(false)
            mViewModel.isAmountErrorVisible.setValue(false)
            mViewModel.isAmountValid.setValue(true)
            return true
        } else {
            mViewModel.isSubmitting.setValue(false)
            // The only branch that shows the amount error, for text that parses to zero; empty
            // text clears the error instead.
            mViewModel.isConfirmed.setValue(true)
            mViewModel.isAmountErrorVisible.setValue(true)
            mViewModel.isAmountValid.setValue(false)
        }
        return false
    }

    /**
     * Answers the repeated-remit dialog for one inquiry response, keeping that response so
     * cancelling can still continue with it.
     */
    class DialogResultListener(
        val fragment: TPIPaymentAmountChangeFragment,
        val response: PostOrdinaryInPaymentInquiryPaymentResponse
    ) : RepetitiveRemitPreventingDialog.PreventingDialogListener {
        override fun onCancel() {
            fragment.navigateToConfirm(response)
        }
        override fun onConfirm() {
            // Confirming leaves this flow for the remit top screen without building a confirm
            // parameter.
            NavigationHelper.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }
    }

    fun navigateToConfirm(response: PostOrdinaryInPaymentInquiryPaymentResponse) {
        val navigator = NavigationHelper.forFragment(this)
        val parameter = TPIPaymentTotalConfirmParameter()
        parameter.charge = response.charge
        parameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        parameter.doubleRemitteeOccurrenceFlag = response.doubleRemitteeOccurrenceFlag
        parameter.paperlessFlag = response.paperlessFlag
        // Set in onEnter; calling this before onEnter throws.
        val other = mViewModel.paymentParameter.value!!
        parameter.accountId = other.accountId
        parameter.bankCode = other.bankCode
        parameter.recipientId = other.recipientId
        // The amount comes from the input at this moment, not from the original parameter, so the
        // edited value is what is forwarded.
        parameter.amount = FormatUtils.keepDigits(mBinding.amountInput.text.toString())
        parameter.reference = other.reference
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", parameter)
        navigator.navigateWithAction(R.id.tpiPaymentTotalConfirmFragment, 2, bundle)
    }
}

/** The scanned slip's image. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.image get() = bitmap
private val app.bank.info.RunningInfo.remitInfo get() = readInfo
