/*
 * Shows a FIDO authentication QR code and waits for the transaction it authorizes to finish. The
 * image is decoded from Base64 content taken from the navigation parameter. The parameter's
 * authType decides the analytics event, the loading state and cancel label, which response class
 * is read, and how the screen slides away. The shared preference executedFlag is reset to
 * Not_Executed on entry and on error; back navigation reads it to choose between leaving and
 * showing a guidance dialog. Closing always goes through navigateBack, which removes the fragment
 * and then calls the handlers held in ViewHandlerHolder. onEnter needs mBinding and
 * mFidoQRCodeParameter from onCreateView, and mViewModel from onBindViews, to be set before it
 * runs.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.bank.api.CtrRemittanceApi
import app.bank.api.PostExternalTransfersAPI
import app.bank.api.PostInternalTransfersCall
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import bundle.BundleArgs
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import constants.AuthType
import constants.AutoFinancingFlag
import constants.ExecutionStatus
import dagger.android.support.AndroidSupportInjection
import app.fido.databinding.FidoQRCodeBindingBase as FidoQRCodeBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import certification.QrCodeRefreshCallback as QrCodeRefreshHandler
import handler.ViewHandlerHolder
import app.banking.main.FragmentObserver
import app.prefs.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.AppException
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoQRCodeViewModel

class FidoQRCodeFragment : BaseFragment() {

    /**
     * Inflated in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FidoQRCodeBinding
    lateinit var mViewModel: FidoQRCodeViewModel

    /**
     * Read from the "NaviParameter" argument in onCreateView. Its authType drives every branch in
     * this class and in FidoErrorHandler.
     */
    lateinit var mFidoQRCodeParameter: FidoQRCodeParameter
    /** [mFidoQRCodeParameter] under the name the shared observer reads it by. */
    val fidoQRCodeParameter: FidoQRCodeParameter get() = mFidoQRCodeParameter

    lateinit var appStoreComponentViewModel: AppStoreComponentViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var mPrefManager: AppPreferences

    @Inject
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    /**
     * Obtained from requireActivity() with the injected factory, so it is shared with other
     * fragments of the same activity. It is passed to the guidance dialog.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * Coroutine started by payAndClose. onDestroy cancels it so that a pending status fetch or
     * delay cannot navigate after the fragment is gone.
     */
    private var payJob: Job? = null

    /**
     * コンポーネントViewModel生成用Factory
     */
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    companion object {
        const val REQ_BACK_TO_ACCOUNT_TOP: Int = 0
    }
    /**
     * ViewModelコンポーネントインスタンスの生成
     */
    override fun createViewModels(): List<BaseViewModel> {
        // Returns the two component view models, which are set up by injection and in onBindViews.
        return listOf(
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel
        )
    }

    // Navigator
    override fun createNavigator(): ErrorHandler {
        // Receives this fragment so the handler can reset executedFlag and call navigateBack on
        // API errors.
        return FidoErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 30
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // Activity-scoped, with a null factory so the default factory is used. activity!! throws
        // if the fragment is not attached.
        mViewModel = ViewModelProviders
            .of(activity!!, null)
            .get(FidoQRCodeViewModel::class.java)
        appStoreComponentViewModel = ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)

        // アカウントコンポーネントのアカウント情報をMainActivityScopedしておく
        mAccountComponentViewModel = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel

    }

    override fun onEnter() {
        // Clears state left from a previous visit before the image is decoded and the auth-type
        // branch runs.
        mViewModel.loading.value = false
        mViewModel.qrCodeContent.value = ""
        mViewModel.qrVisible.value = false
        val qrImageView = mBinding.root.findViewById<ImageView>(R.id.img_qr_code)
        try {
            // Base64.decode throws IllegalArgumentException on malformed input.
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and in that
            // case setImageBitmap(null) leaves the view empty. Any exception is recorded and
            // rethrown as AppException, so onEnter stops here.
            val decodedString =
                Base64.decode(FidoQRCodeViewModel.resolveQrContent(mFidoQRCodeParameter), Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            qrImageView.setImageBitmap(decodedByte)
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw AppException(e)
        }
        with(mViewModel) {
            // Each listed auth type turns loading on and sets a cancel label; ADDRESS_CHANGE is
            // the only one with a different label. Any other type turns loading off and keeps the
            // empty label set above.
            when (mFidoQRCodeParameter.authType) {
                AuthType.NORMAL -> {
                    loading.value = true
                    qrCodeContent.value = "キャンセル"
                }
                AuthType.ADDRESS_CHANGE -> {
                    loading.value = true
                    qrCodeContent.value = "住所変更をキャンセル"
                }
                AuthType.REMITTANCE_QR -> {
                    loading.value = true
                    qrCodeContent.value = "キャンセル"
                }
                AuthType.PAYMENT_QR_CODE_READ,
                AuthType.ORDINARY_IN_PAYMENT_QR_CODE_READ,
                AuthType.MPN_QR_CODE_PAYMENT_QR_CODE_READ -> {
                    loading.value = true
                    qrCodeContent.value = "キャンセル"
                }
                AuthType.PUBLIC_MONEY_QR_CODE_PAYMENT_QR_CODE_READ,
                AuthType.ATM_DEPOSIT_UPPER_LIMIT_QR_CODE_READ,
                AuthType.ATM_WITHDRAWAL_QR_CODE_READ -> {
                    loading.value = true
                    qrCodeContent.value = "キャンセル"
                }
                AuthType.CTR_REMITTANCE_QR_CODE,
                AuthType.CTR_REMITTANCE_CH_QR_CODE,
                AuthType.CTR_REMITTANCE_SMP_QR_CODE,
                AuthType.CTR_REMITTANCE_SMP_CH_QR_CODE,
                AuthType.CTR_REMITTANCE_CA_QR_CODE -> {
                    loading.value = true
                    qrCodeContent.value = "キャンセル"
                }
                else -> {
                    loading.value = false
                }
            }
        }
        // Marks the transaction as not yet executed. shouldBlockClick and onNaviBackClick compare
        // against this value to decide whether to leave freely.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value
    }

    override fun onRefresh() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
        mViewModel.qrVisible.observe(viewLifecycleOwner, FragmentObserver(this, 6))
    }

    override fun onAttach(context: Context) {
        // Dagger-android injection must happen before super.onAttach so that the @Inject fields
        // are set before any lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parameter =
            BundleArgs.getParcelable(
                requireArguments(),
                "NaviParameter",
                FidoQRCodeParameter::class.java
            )
        // Throws NullPointerException when the argument is absent, before anything is inflated.
        mFidoQRCodeParameter = parameter!!
        // Sends one Popinfo display event per screen. The else branch covers NORMAL,
        // ADDRESS_CHANGE, REMITTANCE_QR and any type not listed.
        when (mFidoQRCodeParameter.authType) {
            AuthType.PAYMENT_QR_CODE_READ ,
            AuthType.ORDINARY_IN_PAYMENT_QR_CODE_READ ,
            AuthType.MPN_QR_CODE_PAYMENT_QR_CODE_READ -> {
                Popinfo.trackEvent(context, "variousPaymentsQRCode.display", null)
            }
            AuthType.PUBLIC_MONEY_QR_CODE_PAYMENT_QR_CODE_READ -> {
                Popinfo.trackEvent(context, "publicFundQRQRCode.display", null)
            }
            AuthType.ATM_DEPOSIT_UPPER_LIMIT_QR_CODE_READ -> {
                Popinfo.trackEvent(context, "atmDepositUpLimitSettingQRCode.display", null)
            }
            AuthType.ATM_WITHDRAWAL_QR_CODE_READ -> {
                Popinfo.trackEvent(context, "atmTransactionFidoQRCode.display", null)
            }
            AuthType.CTR_REMITTANCE_QR_CODE,
            AuthType.CTR_REMITTANCE_CH_QR_CODE,
            AuthType.CTR_REMITTANCE_SMP_QR_CODE,
            AuthType.CTR_REMITTANCE_SMP_CH_QR_CODE,
            AuthType.CTR_REMITTANCE_CA_QR_CODE -> {
                Popinfo.trackEvent(context, "cotraRemitQRCode.display", null)
            }
            else -> {
                Popinfo.trackEvent(context, "remitAndNotificationsQRCode.display", null)
            }
        }

        // Screen Tracking for Popinfo End

        // Firebase Analytics Screen Tracking Start
        firebaseAnalyticsHelper.logItemSelection("FidoQRCodeFragment", "self_init")
        // Firebase Analytics Screen Tracking End

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fido_qr_code, container, false, null)
        // The return value of super.onCreateView is discarded; the data-binding root is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return  mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Firebase Analytics Screen Tracking Start
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "FidoQRCodeFragment")
        // Firebase Analytics Screen Tracking End
        ViewHandlerHolder.backPressCallback = QrCodeRefreshHandler(this)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops payAndClose from calling navigateBack on a
        // destroyed fragment.
        payJob?.cancel()
        payJob = null
        super.onDestroy()
    }

    /**
     * バックキーの無効化判定
     */
    override fun shouldBlockClick(): Boolean {
        // Returns false, letting the back action proceed, only when nothing has executed yet.
        // Otherwise it shows the guidance dialog and blocks the action.
        val exeFlg: Int = mPrefManager.executedFlag
        return if (exeFlg == ExecutionStatus.Not_Executed.value) {
            false
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext(), childFragmentManager, mAccountComponentViewModel)
            true
        }
    }

    fun onNaviBackClick(view: View) {
        // onClickイベント二重登録対策
        val currentTime = System.currentTimeMillis()
        // The timestamp is a shared static value, so clicks from other screens also count. For
        // example, a click at 1000 ms followed by one at 1300 ms is dropped, while a click at 1600
        // ms is handled.
        if (currentTime - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        // Firebase Analytics Screen Tracking Start
        firebaseAnalyticsHelper.logItemSelection("FidoQRCodeFragment", "btn_cmn_navi_back_click")
        // Firebase Analytics Screen Tracking End
        val exeFlg: Int = mPrefManager.executedFlag
        // Same rule as shouldBlockClick. The screen is left with the backward animation only
        // before execution; after that, the guidance dialog is shown instead.
        if (exeFlg == ExecutionStatus.Not_Executed.value) {
          navigateBack(false)
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext(), childFragmentManager, mAccountComponentViewModel)
        }
    }

    /**
     * 次の画面へ遷移する。
     */
    fun navigateBack(isForward : Boolean) {
        // isForward only changes the enter and exit animations; in both cases the fragment is
        // removed and the transaction is committed immediately.
        val transaction = parentFragmentManager.beginTransaction()
        if(isForward){
            transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        } else{
            transaction.setCustomAnimations(R.anim.slide_to_left, R.anim.slide_to_right, R.anim.slide_from_left, R.anim.slide_to_right)
        }
        transaction.remove(this)
        transaction.commit()

        // Throws if transactionAddHandler was never set. Runs on every navigateBack, including
        // after a completed payment, first calling onNo and then the auth handler's onCancel.
        val noCallback : AlternateCallback = ViewHandlerHolder.transactionAddHandler!!
        noCallback.onNo()

        val cancelCB : FidoCallback = ViewHandlerHolder.authCompleteHandler
        cancelCB.onCancel()
    }

    fun payAndClose() {
        // ATM withdrawal does not fetch a status; it closes right away with the backward
        // animation.
        if(mFidoQRCodeParameter.authType == AuthType.ATM_WITHDRAWAL_QR_CODE_READ) {
            this.navigateBack(false)
            val successCB : FidoCallback = ViewHandlerHolder.authCompleteHandler
            successCB.onError("")
            return
        }
        // The scope is not tied to the fragment lifecycle, which is why the job is kept in payJob
        // and cancelled in onDestroy.
        payJob = CoroutineScope(Dispatchers.Main).launch {

                val cancelCB: FidoCallback = ViewHandlerHolder.authCompleteHandler
                // The status is cast to ApiResponse, so a different result type throws
                // ClassCastException inside the coroutine.
                val userResponse = cancelCB.fetchStatus() as ApiResponse

                // 異常の場合:
                if (userResponse.hasError()) {
                    // On error the screen stays open; errorState carries the error to observers
                    // and navigation does not happen.
                    this@FidoQRCodeFragment.mViewModel.errorState.postValue(userResponse.error)
                } else {
                    // 正常の場合

                    val delayMillis : Long = 100
                    // Waits 100 ms before reading the result and navigating.
                    delay(delayMillis)

                    var autoFinancing = ""
                    // Each auth type casts data to its own response class, so a mismatched
                    // response throws ClassCastException. ATM deposit, ATM withdrawal and unlisted
                    // types leave the value as an empty string.
                    when (mFidoQRCodeParameter.authType) {
                        AuthType.NORMAL -> {
                            autoFinancing =
                                (userResponse.data as PostInternalTransfersResponse).autoFinancingOccurrenceFlag
                        }
                        AuthType.PAYMENT_QR_CODE_READ -> {
                            autoFinancing =
                                (userResponse.data as PostOrdinaryInPaymentSubmitPaymentResponse).autoFinancingOccurrenceExistence
                        }
                        AuthType.REMITTANCE_QR -> {
                            autoFinancing =
                                (userResponse.data as PostExternalTransfersResponse).autoFinancingOccurrenceExistence
                        }
                        AuthType.ORDINARY_IN_PAYMENT_QR_CODE_READ -> {
                            autoFinancing =
                                (userResponse.data as PostOrdinaryInPaymentSubmitPaymentResponse).autoFinancingOccurrenceExistence
                        }
                        AuthType.MPN_QR_CODE_PAYMENT_QR_CODE_READ -> {
                            autoFinancing =
                                (userResponse.data as PostMPNSubmitPaymentResponse).autoFinancingOccurrenceExistence
                        }
                        AuthType.PUBLIC_MONEY_QR_CODE_PAYMENT_QR_CODE_READ -> {
                            autoFinancing =
                                (userResponse.data as PostPublicMoneyQRPaymentSubmitResponse).autoFinancingOccurrencePart
                        }
                        AuthType.ATM_DEPOSIT_UPPER_LIMIT_QR_CODE_READ -> {
                            autoFinancing = ""
                        }
                        AuthType.CTR_REMITTANCE_QR_CODE,
                        AuthType.CTR_REMITTANCE_CH_QR_CODE ,
                        AuthType.CTR_REMITTANCE_SMP_QR_CODE,
                        AuthType.CTR_REMITTANCE_SMP_CH_QR_CODE,
                        AuthType.CTR_REMITTANCE_CA_QR_CODE -> {
                            autoFinancing =
                                (userResponse.data as PostCTRRemittanceResponse).autoFinancingOccurrenceExistence
                        }
                        AuthType.ATM_WITHDRAWAL_QR_CODE_READ -> {
                            autoFinancing = ""
                        }
                        else -> {
                            autoFinancing = ""
                        }
                    }

                    var isForward = true
                    // When the flag read from the response equals AUTO_FINANCING_USED, isForward
                    // becomes false and navigateBack uses the backward slide animations. Any other
                    // value keeps the forward slide.
                    if(AutoFinancingFlag.AUTO_FINANCING_USED.value.equals(autoFinancing)){
                        isForward = false

                    }
                    navigateBack(isForward)
                    userResponse.data?.let {
                        val successCB : FidoCallback = ViewHandlerHolder.authCompleteHandler
                        successCB.onError(it)
                    }

                }
        }
    }

    /**
     * Fragment の ErrorHandler
     */
    class FidoErrorHandler(
        fragmentManager: FragmentManager,
        val qrCodeFragment : FidoQRCodeFragment
    ) : ErrorHandler(fragmentManager) {

        /**
         * Resets executedFlag first, so after any API error the back button leaves the screen
         * without showing the guidance dialog.
         */
        override fun shouldRetry(detail: ErrorDetailInfo): Boolean {
            this@FidoErrorHandler.qrCodeFragment.mPrefManager.executedFlag =
                ExecutionStatus.Not_Executed.value

            // Matches on the simple class name of the API that failed. For internal or external
            // transfers with pattern PTN001, the fragment closes and true is returned.
            if ((PostInternalTransfersCall::class.java.simpleName.equals(detail.apiName))
                || (PostExternalTransfersAPI::class.java.simpleName.equals(detail.apiName)))
            {
                if (ErrorCode.ERR_MSG_PTN001.value.equals(detail.messagePattern)) {
                    val runningInfo = AccountInfoCache.instance.session
                    // Clears the session's processing number before closing, so the failed
                    // transfer's number is not reused.
                    runningInfo.processingNumber = ""
                    this@FidoErrorHandler.qrCodeFragment.navigateBack(false)
                    return true
                }
            }

            // For CTR remittance, pattern PTN001 is rewritten to PTN003 in place, and false is
            // returned so that further handling sees the new pattern.
            if(CtrRemittanceApi::class.java.simpleName.equals(detail.apiName)){
                if(ErrorCode.ERR_MSG_PTN001.value.equals(detail.messagePattern)) {
                    detail.messagePattern = ErrorCode.ERR_MSG_PTN003.value
                }
            }
            return false
        }
    }

}
