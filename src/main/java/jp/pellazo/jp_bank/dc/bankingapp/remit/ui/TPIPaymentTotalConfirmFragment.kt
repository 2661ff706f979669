/*
 * Runs the final confirmation screen of a TPI payment: it shows the confirmed details and the
 * slip's QR image, places a FIDO certification footer, and drives authentication through a
 * FidoCallback stored in ViewHandlerHolder. onCreateView inflates the binding and registers an
 * AuthCompleteReceiver, onBindViews obtains the view models and the footer, onEnter loads the
 * confirmation parameter, and onRefresh installs the callback. The callback calls the common
 * payment transfers (ATR) API, then either opens the FIDO app or adds a QR code screen, and a
 * later response leads to an auto-financing dialog or the reception screen.
 * AppPreferences.executedFlag gates back and clicks: only Not_Executed lets them through, and any
 * other value shows a guidance dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.api.request2.ApiResponse
import app.remit.model.FormType as AccountType
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.binding.TPIPaymentTotalConfirmBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import app.bank.info.AccountInfoCache
import certification.CertificationFooterFragment
import bundle.BundleArgs
import app.config.AppConfig
import debounce.ClickDebouncer
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import app.remit.handlers.AuthCompleteReceiver
import app.remit.handlers.FidoAuthInitiatedCoroutine2 as FidoAuthInitiatedCoroutine
import app.remit.handlers.NoOpDialogListener
import app.remit.handlers.PaymentDialogCallback
import app.remit.handlers.TotalConfirmBackListener
import app.remit.handlers.TotalConfirmDialogContinuation
import java.util.UUID
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.CommonPaymentTransfersParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentChangeParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentReceptionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentTotalConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.remit.history.RemitViewModelFactory
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.text.format.Hashing
import app.text.format.JapaneseTextUtil
import app.fido.FidoAppLauncher

/**
 * Implements NavPopBackCallback so that coming back from a later screen reloads the confirmation
 * with the parameter that screen returns.
 */
class TPIPaymentTotalConfirmFragment : BaseFragment(), NavPopBackCallback {
    override fun onPopBackResult(result: NavPopBackResult) {
        // Both result.data and its "NaviParameter" entry are required; if either is missing, the
        // !! here or on the next line throws.
        val param = BundleArgs.getParcelable(result.data!!, "NaviParameter", TPIPaymentTotalConfirmParameter::class.java)
        mViewModel.showConfirmation(param!!, this)
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    /**
     * The first two entries are lateinit fields assigned in onBindViews, so this list can only be
     * built after onBindViews has run, or access throws UninitializedPropertyAccessException.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf<BaseViewModel>(
            mAccountComponent, mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel
        )
    }

    /**
     * Errors go to a ConfirmErrorHandler, which never retries but can reset the executed flag.
     */
    override fun createNavigator(): ErrorHandler {
        return ConfirmErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // The payment view model and the two component view models are scoped to this fragment.
        // AppStoreComponentViewModel is scoped to the activity, so other fragments of the same
        // activity share that instance.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TPIPaymentTotalConfirmViewModel::class.java)
        mAccountComponent =
            ViewModelProviders.of(
                this,
                mFidoViewModelFactory
            )
                .get(AccountComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!)
            .get(AppStoreComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(
            this,
            mFidoViewModelFactory
        ).get(ATRComponentViewModel::class.java)

        mBinding.viewModel = mViewModel

        // The QR image comes from the session's read info in AccountInfoCache, not from the
        // navigation parameter.
        val bitmap = AccountInfoCache.instance.session.readInfo.qrImage
        mBinding.clipZoomImageView.setImageBitmap(bitmap)

        val fm = childFragmentManager
        val fragmentTransaction = fm.beginTransaction()

        mAuthFragment = CertificationFooterFragment()
        // The footer receives the auth type TPI_PAYMENT_TOTAL_CONFIRM and this class's name as
        // qrCode, under the same "NaviParameter" key used for the screen's own arguments.
        val param = FidoQRCodeParameter()
        param.authType = AuthType.TPI_PAYMENT_TOTAL_CONFIRM
        param.qrCode = "TPIPaymentTotalConfirmFragment"
        val args = b_2.a("NaviParameter", param)
        (mAuthFragment as Fragment).setArguments(args)
        // replace: the footer kept from the view made before (back from a change screen) goes.
        fragmentTransaction.replace(R.id.fido_app_area, mAuthFragment)
        fragmentTransaction.commit()
    }

    /**
     * Needs a TPIPaymentTotalConfirmParameter under "NaviParameter" in the arguments; without one,
     * param!! throws.
     */
    override fun onEnter() {
        val param = BundleArgs.getParcelable(requireArguments(), "NaviParameter", TPIPaymentTotalConfirmParameter::class.java)
        mViewModel.showConfirmation(param!!, this)
        // errorCode here is the account's FIDO biometric flag parsed as an Int. For example "1"
        // gives 1, and an empty or non-numeric flag gives 0.
        mViewModel.errorCode
            .value =
                mAccountComponent.getAccountInfo(
                    AccountInfoCache.instance
                        .session.accountId
                )
                    .errorCode

        // Each entry resets the flag, so back and clicks work until something sets another status.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code
        // isLoading is set last, after the confirmation and the errorCode have been placed in the
        // view model.
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // The handlers are global in ViewHandlerHolder, so the screen that last ran onRefresh owns
        // them. awaitConfirm reaches onError only through authCompleteHandler set here.
        ViewHandlerHolder.authCompleteHandler = TotalConfirmFidoCallback(this)
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // onYes hides layout3 only after 300 ms on the main thread, while onNo shows it at
                // once. onResult calls onYes just before it adds the QR fragment.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    mBinding.layout3.visibility = View.GONE
                }
            }

            override fun onNo() {
                mBinding.layout3.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that the @Inject fields are set before any
        // base-class code that runs later uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Returns false only for Not_Executed. Any other status opens the guidance dialog and returns
     * true, so the click is swallowed.
     */
    override fun shouldBlockClick(): Boolean {
        return if (mPrefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            false
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                mAccountComponent
            )
            true
        }
    }

    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the previous accepted one
        val isRepeatedClick: Boolean
        // ClickDebouncer.lastClickTime is shared. For example, with a last accepted tap at 1000
        // ms, a tap at 1400 ms (400 < 500) is dropped, and one at 1600 ms is accepted and stores
        // 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRepeatedClick = false
        } else {
            isRepeatedClick = true
        }
        if (isRepeatedClick) return
        firebaseAnalyticsHelper.logItemSelection(
            "TPIPaymentTotalConfirmFragment",
            "btn_cmn_navi_back_click"
        )
        // Only a Not_Executed status clears the whole back stack. Otherwise the guidance dialog
        // appears and navigation stays put.
        if (mPrefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            NavigationHelper.forFragment(this).popBackStackAll()
        } else {
            mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                mAccountComponent
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The form type picks the Popinfo event: general or DT forms log one event, MT forms log
        // another, and any other type logs none.
        if (AccountInfoCache.instance.session.readInfo.formType
            == AccountType.GENERAL_FORM.code
            || AccountInfoCache.instance.session.readInfo.formType
            == AccountType.DT_FORM.code
        ) {
            Popinfo.trackEvent(context, "regularPaymentConfirmGeneralDtDt00Dt40.display", null)
        } else {
            if (AccountInfoCache.instance.session.readInfo.formType
                == AccountType.MT_FORM.code
            ) {
                Popinfo.trackEvent(context, "regularPaymentConfirmMt.display", null)
            }
        }
        firebaseAnalyticsHelper.logItemSelection(
            "TPIPaymentTotalConfirmFragment",
            "self_init"
        )
        // The binding's root is the view returned; the view returned by super.onCreateView is
        // discarded.
        mBinding = (DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_tpi_payment_total_confirm, container, false
        ) as TPIPaymentTotalConfirmBinding)
        super.onCreateView(inflater, container, savedInstanceState)
        // A view recreated on return from another screen would otherwise leave a second receiver
        // registered for "localBroadcast.action".
        if (fidoReceiver != null) {
            DialogManager.getInstance(activity!!).unregisterReceiver(
                fidoReceiver!!
            )
        }
        val intentFilter = IntentFilter("localBroadcast.action")
        fidoReceiver = AuthCompleteReceiver(this)
        DialogManager.getInstance(activity!!).registerReceiver(
            fidoReceiver!!, intentFilter
        )
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // fidoReceiver is null when no view was ever created, so there is nothing to unregister.
        if (fidoReceiver != null) {
            DialogManager.getInstance(activity!!)
                .unregisterReceiver(fidoReceiver!!)
        }
    }

    /**
     * The back listener is reinstalled on every resume, because another screen may have replaced
     * the global one in the meantime.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "TPIPaymentTotalConfirmFragment"
        )
        ViewHandlerHolder.backListener = TotalConfirmBackListener(this)
    }

    /**
     * Builds the ATR request. Branch and account numbers come from the session read info, with
     * null becoming "". Each number is run through JapaneseTextUtil.convert and then
     * Hashing.hmacSha512Hex with AppConfig.secretKey to fill the encrypted fields. The confirm
     * session id and branch name come from parameterLiveData and fall back to "" when it is null.
     */
    fun buildTransferParameter(
        stateInfo: String,
        autoFinanceSettingType: String?
    ): CommonPaymentTransfersParameter {
        val param = CommonPaymentTransfersParameter()
        val readInfo = AccountInfoCache.instance.session.readInfo
        val bNumber = readInfo.branchNumber ?: ""
        val aNumber = readInfo.colorImageBase64 ?: ""

        param.autoFinancingFlag = autoFinanceSettingType
        param.stateInfo = stateInfo
        // sessionId is the oobStatusHandle stored by onResult, so a request built after a FIDO
        // start carries that handle.
        param.sessionId = mViewModel.sessionId
        param.branchNumber = bNumber
        param.accountNumber = aNumber

        param.encryptedBranchNumber =
            Hashing.hmacSha512Hex(JapaneseTextUtil.convert(bNumber, AppConfig.secretKey), AppConfig.secretKey)
        param.encryptedAccountNumber =
            Hashing.hmacSha512Hex(JapaneseTextUtil.convert(aNumber, AppConfig.secretKey), AppConfig.secretKey)

        val confirmSessionId = mViewModel.parameterLiveData.value
        param.confirmSessionId = confirmSessionId?.sessionId ?: ""
        val branchName = mViewModel.parameterLiveData.value
        param.branchName = branchName?.branchName ?: ""
        return param
    }

    /**
     * Copies six fields of the confirmed parameter into a TPIPaymentChangeParameter under
     * "NaviParameter". parameterLiveData must hold a value, or !! throws.
     */
    fun buildChangeBundle(): Bundle {
        val param = TPIPaymentChangeParameter()

        param.accountNumber = mViewModel.parameterLiveData.value!!.accountNumber
        param.payeeAccountNumber =
            mViewModel.parameterLiveData.value!!.payeeAccountNumber
        param.payeeBranchNumber =
            mViewModel.parameterLiveData.value!!.payeeBranchNumber
        param.payeeName = mViewModel.parameterLiveData.value!!.payeeName
        param.memo = mViewModel.parameterLiveData.value!!.memo
        param.amount = mViewModel.parameterLiveData.value!!.amount

        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", param)
        return bundle
    }

    /**
     * Merges the bank's response with the confirmed parameter and navigates to the reception
     * screen. The confirmed amount goes into wireTransferAmount and feeAmount into transferFee.
     */
    fun navigateToReception(response: PostOrdinaryInPaymentSubmitPaymentResponse) {
        val navigator: NavigationHelper = NavigationHelper.forFragment(this)
        val param = TPIPaymentReceptionParameter()
        // The bank processing date and time are required and throw when absent. The optional
        // strings further down default to "".
        val bankDate: String = response.bankProcessingDate!!
        val bankTime: String = response.bankProcessingTime!!
        param.bankProcessingDate = bankDate
        param.bankProcessingTime = bankTime
        param.autoFinancingOccurrenceExistence = response.autoFinancingOccurrenceExistence
        val autoFinancingAmount = response.autoFinancingAmount
        param.autoFinancingAmount = autoFinancingAmount ?: ""
        param.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        val postOfficeNumber: String? = response.postOfficeNumber
        param.postOfficeNumber = postOfficeNumber ?: ""
        val sequenceNumber = response.sequenceNumber
        param.sequenceNumber = sequenceNumber ?: ""
        param.transactionNumber = mViewModel.parameterLiveData.value!!.transactionNumber
        param.accountNumber = mViewModel.parameterLiveData.value!!.accountNumber
        param.payeeAccountNumber =
            mViewModel.parameterLiveData.value!!.payeeAccountNumber
        param.payeeBranchNumber =
            mViewModel.parameterLiveData.value!!.payeeBranchNumber
        param.payeeName = mViewModel.parameterLiveData.value!!.payeeName
        param.wireTransferAmount = mViewModel.parameterLiveData.value!!.amount
        param.transferFee = mViewModel.parameterLiveData.value!!.feeAmount
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", param)
        navigator.navigateWithArgs(
            R.id.action_tpiPaymentTotalConfirmFragment_to_tpiPaymentReceptionFragment, bundle
        )
    }


    /**
     * mBinding is set in onCreateView and mViewModel in onBindViews; earlier use throws.
     */
    lateinit var mBinding: TPIPaymentTotalConfirmBinding
    lateinit var mViewModel: TPIPaymentTotalConfirmViewModel

    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Assigned in onBindViews and replaced each time the view is bound again.
     */
    lateinit var mAuthFragment: CertificationFooterFragment

    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel

    // Tag handed to the FIDO app when it is opened
    val tagString = UUID.randomUUID().toString()

    /**
     * Stays null until the first onCreateView, which registers a new receiver each time and
     * unregisters the previous one.
     */
    var fidoReceiver: AuthCompleteReceiver? = null

    /**
     * executedFlag holds ExecutionStatus codes. This screen compares it with Not_Executed and
     * resets it to that value in onEnter and in ConfirmErrorHandler.
     */
    @Inject
    lateinit var mPrefManager: AppPreferences

    @Inject
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    /**
     * shouldRetry always returns false. An ERR_MSG_PTN001 error also resets executedFlag to
     * Not_Executed, so back and clicks are allowed again.
     */
    class ConfirmErrorHandler(
        manager: FragmentManager,
        private val fragment: TPIPaymentTotalConfirmFragment
    ) : ErrorHandler(manager) {

        override fun shouldRetry(info: ErrorDetailInfo): Boolean {
            if (info.errorPattern == ErrorCode.ERR_MSG_PTN001.code) {
                fragment.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code
            }
            return false
        }
    }

    /**
     * Installed as the global auth handler by onRefresh. It keeps a strong reference to the
     * fragment and reaches its view models, preferences and fragment managers through it.
     */
    private class TotalConfirmFidoCallback(private val fragment: TPIPaymentTotalConfirmFragment) :
        FidoCallback {
        /**
         * Runs the ATR call on the IO dispatcher and waits for it, returning the ApiResponse
         * untyped.
         */
        public override suspend fun fetchStatus(): Any? {
            val fetchStatusDefer = CoroutineScope(Dispatchers.IO)
                .async {
                    fragment.mATRComponentViewModel
                        .fetchAtr(fragment.buildTransferParameter("", AutoFinancingFlag.AUTO_FINANCING_UNUSED.code))
                }

            return fetchStatusDefer.await()
        }


        /**
         * resultObject must be an ApiResponse whose data is a
         * PostFidoStartInternalTransfersResponse, or the casts throw. sessionId is stored before
         * branching so later ATR requests carry the handle.
         */
        override fun onResult(parameter: ResultParameter) {
            val resultData =
                (parameter.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse
            fragment.mViewModel.sessionId = resultData.oobStatusHandle

            // OPEN_FIDO hands off to the FIDO app, or to the store when the app is missing. Any
            // other button shows the QR code flow inside this screen.
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                // FidoAuthInitiatedCoroutine starts on IO and is not awaited, so it runs alongside
                // the app launch below.
                CoroutineScope(Dispatchers.IO).launch { FidoAuthInitiatedCoroutine(fragment).run() }
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)) {
                    // The FIDO app gets the configured package and URL, this fragment's tagString,
                    // and the request data from the start response.
                    FidoAppLauncher.launch(
                        fragment.requireContext(),
                        AppConfig.fidoAppPackage,
                        AppConfig.fidoAppUrl,
                        fragment.tagString,
                        resultData.requestData
                    )
                } else {
                    val marketUrl = fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!)
                    // An info dialog with msg_common_error_001 appears only when openPlayStore
                    // returns "0"; any other value shows nothing further.
                    if (marketUrl == "0") {
                        val dialogFragment = UtilDialogFragment(
                            fragment.getString(R.string.dialog_title_info),
                            fragment.getString(R.string.msg_common_error_001),
                            fragment.getString(R.string.button_text_ok),
                            listener = NoOpDialogListener()
                        )
                        val parentFragmentManager = fragment.parentFragmentManager
                        b_2.e(
                            parentFragmentManager,
                            "getParentFragmentManager(...)",
                            UtilDialogFragment::class.java,
                            dialogFragment,
                            parentFragmentManager
                        )
                    }
                }
            } else {
                // The QR fragment goes into qr_frame through the parent fragment manager with
                // slide animations. The start response's fields travel in extraData with auth type
                // TPI_PAYMENT_TOTAL_CONFIRM.
                val fm: FragmentManager = fragment.parentFragmentManager
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                val fm2 = FidoQRCodeFragment()
                val param = FidoQRCodeParameter()
                val fidoRequestData = PostFidoStartInternalTransfers()
                fidoRequestData.transactionId = resultData.bankProcessingDate
                fidoRequestData.amount = resultData.bankProcessingTime
                fidoRequestData.memo = resultData.requestData
                fidoRequestData.sessionToken = resultData.qrImage
                fidoRequestData.recipient = resultData.oobStatusHandle
                fidoRequestData.accountNumber = resultData.bankProcessingNumber
                param.authType = AuthType.TPI_PAYMENT_TOTAL_CONFIRM
                param.extraData = fidoRequestData
                val bundle = b_2.a("NaviParameter", param)
                fm2.setArguments(bundle)
                if (!fm2.isAdded) {
                    // The safe call does nothing when no add handler is installed; otherwise
                    // layout3 is hidden 300 ms later.
                    ViewHandlerHolder.transactionAddHandler?.onYes()
                    fragmentTransaction.add(R.id.qr_frame, fm2)
                    fragmentTransaction.commit()
                }
            }
        }

        /**
         * Receives the data of a successful ATR response from awaitConfirm, cast to the
         * submit-payment response. Auto-financing equal to the USED code opens a Yes/No dialog;
         * any other value goes to reception.
         */
        override fun onError(error: Any?) {
            val failResponse = error as PostOrdinaryInPaymentSubmitPaymentResponse

            val autoFinancingFlag =
                AutoFinancingFlag.AUTO_FINANCING_USED.code == failResponse.autoFinancingOccurrenceExistence
            if (autoFinancingFlag) {
                val title = failResponse.stateInfomation ?: ""
                var amount = failResponse.autoFinancingAmount
                // A null amount is parsed as "0". The number is grouped, prefixed with ￥ and
                // placed into msg_send_6_0_info_001. The amount variable is then reused for the
                // dialog title.
                val number = FormatUtils.parseLongSafely(amount ?: "0")
                val formattedNumber = "￥" + FormatUtils.formatGroupedCount(number)
                amount = fragment.getString(R.string.dialog_title_auto_financing)
                val amountToFinancing =
                    fragment.getString(R.string.msg_send_6_0_info_001)
                        .format(formattedNumber)
                val autoFinancingNo =
                    fragment.getString(R.string.button_text_no)
                val autoFinancingYes =
                    fragment.getString(R.string.button_text_yes)
                // The dialog gets the title, message, Yes and No texts, and PaymentDialogCallback
                // receives the response and its stateInfomation (or "").
                val dialog = UtilDialogFragment(
                    amount,
                    amountToFinancing,
                    autoFinancingYes,
                    autoFinancingNo,
                    listener = PaymentDialogCallback(fragment, failResponse, title)
                )
                // The dialog is shown on the main thread by TotalConfirmDialogContinuation rather
                // than directly from this callback.
                CoroutineScope(Dispatchers.Main).launch { TotalConfirmDialogContinuation(dialog, fragment).run() }
            } else {
                // The receiver is unregistered before leaving, so further broadcasts no longer
                // reach this fragment.
                if (fragment.fidoReceiver != null) {
                    DialogManager.getInstance(fragment.activity!!)
                        .unregisterReceiver(fragment.fidoReceiver!!)
                }
                fragment.navigateToReception(failResponse)
            }
        }

        override fun onDismiss() {
        }

        /**
         * Cancelling restores this screen's back listener, because the auth flow may have replaced
         * it.
         */
        override fun onCancel() {
            ViewHandlerHolder.backListener =
                TotalConfirmBackListener(fragment)
        }

        /**
         * Runs the ATR call on IO, then handles the result on the main thread. An error response
         * is posted to errorState. Non-null data goes to the global authCompleteHandler's onError,
         * which is this callback after onRefresh.
         */
        public override suspend fun awaitConfirm() {
            val authDeferred = CoroutineScope(Dispatchers.IO)
                .async {
                    fragment.mATRComponentViewModel
                        .fetchAtr(fragment.buildTransferParameter("", AutoFinancingFlag.AUTO_FINANCING_UNUSED.code))
                }

            // The cast throws if fetchAtr yields anything other than an ApiResponse.
            val response = authDeferred.await() as ApiResponse

            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    fragment.mViewModel.errorState.postValue(
                        response.error
                    )
                } else {
                    val responseData = response.data
                    // When the response has neither an error nor data, nothing happens and the
                    // screen stays as it is.
                    if (responseData != null) {
                        ViewHandlerHolder.authCompleteHandler.onError(responseData)
                    }
                }
            }
        }

        override fun onComplete() {
        }
    }
}

/** The FIDO start answer's request data (rawdata) under the name this screen reads it by. */
private val PostFidoStartInternalTransfersResponse.requestData: String get() = rawdata

/** The slip's mono image (Base64), which this screen sends as the digital original. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.branchNumber: String get() = monoImageBase64

/** The FIDO biometric use flag of the account, as the status the auth area's icon is picked by. */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.errorCode: Int
    get() = fidoBiometricUtilizationFlag.toIntOrNull() ?: 0

/** The common payment transfer (ATR) call under the name this screen uses. */
private suspend fun ATRComponentViewModel.fetchAtr(parameter: CommonPaymentTransfersParameter): ApiResponse =
    commonPaymentTransfersAPI(parameter)
