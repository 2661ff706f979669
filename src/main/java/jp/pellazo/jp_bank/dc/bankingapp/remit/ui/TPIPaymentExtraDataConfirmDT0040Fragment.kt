/*
 * Shows a scanned payment's extra data with a memo field, and moves on to total confirmation once
 * the payment inquiry answers. onEnter stores the "NaviParameter" argument in the view model and
 * sets the button, error and success flags from the session's scanned read info. onRefresh
 * observes the inquiry result: an error goes to the navigator; otherwise the result either opens a
 * duplicate-remittance dialog or calls navigateToTotalConfirm directly. The dialog's listener
 * either leaves for the remit top screen or continues to that same method, which reads the stored
 * parameter and the memo field, so onEnter must have run first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.PaymentExtraDataConfirmBinding
import bundle.BundleArgs
import debounce.ClickDebouncer
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.TPIBackClickListener
import handler.ViewHandlerHolder
import address.auth.ui.FocusDispatchListener

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentExtraDataConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel

class TPIPaymentExtraDataConfirmDT0040Fragment : BaseFragment() {
    companion object { const val DEFAULT_CODE = 0 }

    override fun getDelayMillis() = 10L

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mViewModel: TPIPaymentExtraDataConfirmDT0040ViewModel

    lateinit var mBinding: PaymentExtraDataConfirmBinding

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel = mViewModel

    /**
     * Uses mBinding, so it can only run once onCreateView has inflated it; it also assigns
     * mViewModel, which createViewModel and every later method read.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(TPIPaymentExtraDataConfirmDT0040ViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        val iconImage =
            AccountInfoCache.getInstance().session.readInfo.bitmap
        // The icon comes from the same cached read info that onEnter checks.
        mBinding.fourthIcon.setImageBitmap(iconImage)

    }

    override fun onEnter() {
        // パラメータ取得
        val parameter =
            BundleArgs.getArg(requireArguments(), "NaviParameter", TPIPaymentExtraDataConfirmParameter::class.java)!!
        mViewModel.paymentParameter.value = parameter

        mViewModel.isProgressVisible.value = false

        val info = AccountInfoCache.getInstance().session.readInfo

        // isValid is true only when the read info's commercialError is exactly "1": then the
        // button is enabled and isError set; in every other case the button is disabled, the memo
        // field is prefilled from getMemo and isSuccess set. isDataValid ends true on both paths.
        if (info.isValid()) {
            mViewModel.isButtonEnabled.value = true
            mViewModel.isError.value = true
            mViewModel.isSuccess.value = false
            mViewModel.isDataValid.value = true
        } else {
            mViewModel.isButtonEnabled.value = false
            // Memoの取得
            mBinding.memoInput.setText(info.getMemo())
            mViewModel.isError.value = false
            mViewModel.isSuccess.value = true
            mViewModel.isDataValid.value = true
        }

        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // Each result takes one route: a non-null error goes to handleError and stops; a result
        // whose data is not an inquiry response is dropped; otherwise the response's duplicate
        // flag picks the dialog or direct navigation.
        mViewModel.apiResult.observe(viewLifecycleOwner) {
            if (it.error != null) {
                // エラー処理
                createNavigator().handleError(mViewModel, it.error!!)
                return@observe
            }

            // 成功処理
            val response: PostOrdinaryInPaymentInquiryPaymentResponse = it.response ?: return@observe

            // Only the exact string "1" opens the dialog; any other value, null included,
            // navigates straight on, and with no attached activity nothing happens.
            if (response.doubleRemitteeOccurrenceFlag == "1") {
                // 重複確認ダイアログ
                val preventingDialogListener = ConfirmDialogListener(this, response)
                activity?.supportFragmentManager?.let { fragmentManager ->
                    RepetitiveRemitPreventingDialog(
                        firebaseAnalyticsHelper,
                            preventingDialogListener
                    ).show(fragmentManager, null)
                }
            } else {
                navigateToTotalConfirm(response)
            }
        }
    }

    /**
     * Keeps the fragment and response so the dialog's two buttons can finish the flow: confirming
     * leaves this payment for the remit top screen, cancelling continues with the same response as
     * if no duplicate had been flagged.
     */
    class ConfirmDialogListener(
        val fragment: TPIPaymentExtraDataConfirmDT0040Fragment,
        val response: PostOrdinaryInPaymentInquiryPaymentResponse
    ) : RepetitiveRemitPreventingDialog.PreventingDialogListener {
        override fun onConfirm() {
            val navigator = NavigationHelper.createNavigator(fragment)
            navigator.navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }

        override fun onCancel() {
            fragment.navigateToTotalConfirm(response)
        }
    }

    /**
     * Builds the next argument from three sources: the inquiry's charge and flags, the four
     * extra-data fields stored by onEnter, and the memo text as typed now. paymentParameter must
     * be set, or the !! reads throw.
     */
    fun navigateToTotalConfirm(response: PostOrdinaryInPaymentInquiryPaymentResponse) {
        val navigator = NavigationHelper.createNavigator(this)

        val paymentTotalParameter = TPIPaymentTotalConfirmParameter()
        paymentTotalParameter.charge = response.charge
        paymentTotalParameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        paymentTotalParameter.doubleRemitteeOccurrenceFlag = response.doubleRemitteeOccurrenceFlag
        paymentTotalParameter.paperlessFlag = response.paperlessFlag
        paymentTotalParameter.extraDataKey = mViewModel.paymentParameter.value!!.extraDataKey
        paymentTotalParameter.extraDataLabel = mViewModel.paymentParameter.value!!.extraDataLabel
        paymentTotalParameter.extraDataValue = mViewModel.paymentParameter.value!!.extraDataValue
        paymentTotalParameter.extraDataNote = mViewModel.paymentParameter.value!!.extraDataNote
        paymentTotalParameter.memo = mBinding.memoInput.text.toString()

        val args = Bundle().apply {
            putParcelable("NaviParameter", paymentTotalParameter)
        }
        navigator.navigateWithArgs(
            R.id.action_tpiPaymentExtraDataConfirmDT0040Fragment_to_tpiPaymentTotalConfirmFragment,
            args
        )
    }

    /**
     * 戻るボタン押下時の処理
     */
    fun onClickBack(view: View) {
        // 複数タップ排除
        val isMultiTap = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // Taps are timed from the last accepted tap in the shared ClickDebouncer, and only
            // accepted taps move it: after an accepted tap at 1000 ms, a tap at 1300 (300 < 500)
            // is ignored and one at 1500 (500 ≥ 500) passes.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isMultiTap) {
            return
        }

        //ログ収集
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentExtraDataConfirmDT0040Fragment", "btn_cmn_navi_back_click")

        val navigator = NavigationHelper.createNavigator(this)
        navigator.pop()
    }

    /**
     * Injection comes first, so the factory and tracker are set before onCreateView logs with the
     * tracker and onBindViews builds the view model.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentExtraDataConfirmDT0040Fragment", "self_init")

        // Popinfoイベント送信
        Popinfo.trackEvent(context, "regularPaymentConfirmAndInputCommercialDataDt00Dt40.display", null)

        // Assigned before the base call below, so mBinding is ready for onBindViews.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tpi_payment_extra_data_confirm_dt_0040, container, false, null)

        mBinding.memoInput.onFocusChangeListener =
            FocusDispatchListener(this, 18)

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * Each resume puts a new TPIBackClickListener for this fragment into the shared
     * ViewHandlerHolder, replacing whatever listener was there; activity!! needs the fragment
     * attached.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPIPaymentExtraDataConfirmDT0040Fragment")

        // バック処理を設定
        ViewHandlerHolder.backClickListener = TPIBackClickListener(this)
    }
}

/** A memo (commercial data 2) the scan could not read, so the user types it in. */
private fun jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.isValid(): Boolean = commercialError == "1"
/**
 * onEnter copies this into the memo field only on the branch where isValid is false.
 */
private fun jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.getMemo(): String = commercialData

/** The inquiry's answer carried by the result. */
private val app.api.request2.ApiResponse.response: PostOrdinaryInPaymentInquiryPaymentResponse?
    get() = data as? PostOrdinaryInPaymentInquiryPaymentResponse

private fun NavigationHelper.Companion.createNavigator(fragment: androidx.fragment.app.Fragment): NavigationHelper =
    forFragment(fragment)

/** Back one screen. */
internal fun NavigationHelper.pop() = popBackStackAll()
