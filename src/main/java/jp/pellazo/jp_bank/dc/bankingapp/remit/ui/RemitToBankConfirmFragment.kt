/*
 * Runs the confirm step of a transfer to another bank's account: it fills the shared view model
 * from the session's cached remittee data and adds an authentication footer child fragment.
 * onRefresh installs a process-wide FidoCallback in ViewHandlerHolder. That callback sends the
 * user to the authentication app, the store or the parent's QR screen, then turns the transfer
 * result into either an auto-financing dialog or navigation to the finish screen. A local
 * broadcast receiver lives from onCreateView to onDestroyView. onEnter, createViewModel and the
 * callbacks all read mViewModel, which is assigned only in onBindViews, so onBindViews must run
 * before them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.RemitToBankConfirmBinding
import app.bank.info.AccountInfoCache
import app.prefs.AppPreferences
import certification.CertificationFooterFragment
import app.config.AppConfig
import app.remit.model.AccountTypeKind as AccountTypeCode
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.home.HomeTab
import factory.ComponentViewModelFactory
import app.remit.handlers.fidoAuthInitiatedCoroutine
import app.remit.handlers.NoOpConfirmListener
import app.remit.handlers.RemitConfirmReceiver
import app.remit.handlers.RemitSendBackListener
import app.remit.handlers.RemitToBankConfirmDialogListener
import app.remit.handlers.remitToBankDialogCoroutine
import handler.ViewHandlerHolder
import java.util.UUID
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.bank.api.PostExternalTransfersAPI
import app.api.request2.ApiResponse
import ui.UtilDialogFragment
import app.text.format.DateUtils
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.fido.FidoAppLauncher

/**
 * As a CoroutineScope on the main dispatcher, the fragment can be handed to helpers such as
 * fidoAuthInitiatedCoroutine and remitToBankDialogCoroutine as their scope.
 */
class RemitToBankConfirmFragment : BaseFragment(), CoroutineScope {
    /**
     * Each fragment instance gets a fresh random tag, and FidoAppLauncher.launch receives it. A
     * recreated fragment therefore carries a different tag from the one that started the
     * authentication.
     */
    val screenTag: String = UUID.randomUUID().toString()
    /** The hash the FIDO result broadcast carries back: this screen's tag. */
    val hash: String get() = screenTag
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    /**
     * Unlike the other component view models, this one is scoped to the fragment rather than the
     * activity, so each fragment instance gets its own copy and its own requests.
     */
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    /**
     * Read in onEnter and in the error handler; as a lateinit, any access before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPrefManager: AppPreferences
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance for any fragment
     * of that activity that asks for this class.
     */
    lateinit var mViewModel: RemitToBankConfirmViewModel
    /**
     * Read-only alias for mViewModel; it throws if read before onBindViews has assigned the
     * backing field.
     */
    val viewModel: RemitToBankConfirmViewModel
        get() = mViewModel
    private lateinit var mBinding: RemitToBankConfirmBinding
    private lateinit var mAuthFragment: CertificationFooterFragment
    /**
     * Null whenever no receiver is registered; onCreateView and onDestroyView keep it paired with
     * LocalBroadcastManager registration.
     */
    private var receiver: RemitConfirmReceiver? = null
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    /**
     * Factory used for the FIDO and ATR view models, while mComponentViewModelFactory builds only
     * the account view model.
     */
    lateinit var mFidoViewModelFactory: ComponentViewModelFactory

    /**
     * Used in onCreateView and onResume, so it must be set by the time the view is created.
     */
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * The getter returns Dispatchers.Main alone, with no Job, so coroutines launched in this scope
     * are not cancelled through the fragment.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Returns four component view models; mAppStoreComponentViewModel is not in the list even
     * though the callbacks use it.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(
            mFidoAuthComponentViewModel,
            mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel
        )
    }

    /**
     * Decides per error whether the request is retried; the handler is bound to
     * parentFragmentManager for showing its dialogs.
     */
    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Any error with pattern ERR_MSG_PTN001 resets the executed flag, whichever API
                // raised it.
                if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN001.value) {
                    mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value
                }
                // A retry is requested only when both tests hold. For example, PTN001 from another
                // API resets the flag but returns false, and PTN001 from PostExternalTransfersAPI
                // returns true.
                if (errorDetailInfo.apiName == PostExternalTransfersAPI::class.java.simpleName
                    && errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN001.value) {
                    val session = AccountInfoCache.instance.session
                    // The session's processing number is cleared to an empty string before the
                    // retry, so the retried transfer does not reuse it.
                    session.processingNumber = ""
                    return true
                }
                return false
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        // Uses activity!!, so this throws NullPointerException if the fragment is not attached.
        mViewModel = ViewModelProviders.of(activity!!).get(RemitToBankConfirmViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this@RemitToBankConfirmFragment
        mBinding.lifecycleOwner = this
        // The FIDO view model is activity-scoped and shares its state with other screens of the
        // activity. The ATR view model below is per fragment.
        mFidoAuthComponentViewModel = ViewModelProviders.of(activity!!, mFidoViewModelFactory).get(
            FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(
            ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!).get(
            AppStoreComponentViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(
            AccountComponentViewModel::class.java)
        val childFm = childFragmentManager
        // Every call adds a new CertificationFooterFragment into fido_app_area and replaces
        // mAuthFragment. It passes a FidoQRCodeParameter under the key "NaviParameter", with this
        // screen's auth type and the class name as qrCode.
        childFm.commit {
            mAuthFragment = CertificationFooterFragment()
            val parameter = FidoQRCodeParameter().apply {
                authType = AuthType.OUTER_BANK_TRANSFER_REMITTEE
                qrCode = "RemitToBankConfirmFragment"
            }
            mAuthFragment.arguments = bundleOf("NaviParameter" to parameter)
            add(R.id.fido_app_area, mAuthFragment, null)
        }
    }

    /**
     * Overwrites the single global authCompleteHandler with a callback bound to this fragment.
     * Whichever screen refreshes last receives the authentication events.
     */
    override fun onRefresh() {
        ViewHandlerHolder.authCompleteHandler = object : FidoCallback {

            override fun onCancel() {
                // Reaches RemitSendParentFragment through the NavHostFragment parent chain. If the
                // hierarchy differs, the casts or !! throw.
                val baseFragment = (parentFragment as NavHostFragment).parentFragment!! as RemitSendParentFragment
                //keep the listener
                ViewHandlerHolder.backHandler = RemitSendBackListener(baseFragment)
            }

            override fun onResult(data: ResultParameter) {
                // Both casts are unchecked and throw ClassCastException if the result carries
                // another response type. The randomNo read here is the oobStatusHandle mapped at
                // the end of the file.
                val responseData = (data.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse
                //setting the received randomNo to the pendingInput field in viewModel
                mViewModel.pendingInput = responseData.randomNo
                val resultMemo = responseData.memo
                // The OPEN_FIDO button hands off to the external authentication app. Any other
                // button type shows the QR code on the parent screen.
                if (data.buttonType == ButtonType.OPEN_FIDO) {
                    // Fire-and-forget on a fresh IO scope, not tied to this fragment's lifecycle.
                    // It keeps running even if the screen is destroyed.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { fidoAuthInitiatedCoroutine(this@RemitToBankConfirmFragment) }
                    )
                    if (mAppStoreComponentViewModel.isAppInstalled(activity!!)) {
                        // Starts the authentication app with its package, the companion URI, this
                        // screen's tag and the rawdata memo from the start response.
                        FidoAppLauncher.launch(
                            requireContext(),
                            AppConfig.fidoAppPackage,
                            AppConfig.companionAppUri,
                            screenTag,
                            resultMemo
                        )
                    } else if (mAppStoreComponentViewModel.openStore(activity!!) == "0") {
                        val title = getString(R.string.dialog_title_info)
                        val message = getString(R.string.msg_common_error_001)
                        val okText = getString(R.string.button_text_ok)
                        val alertDialog = UtilDialogFragment(
                            title,
                            message,
                            okText,
                            listener = NoOpConfirmListener()
                        )
                        alertDialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                } else {
                    // The right-hand sides read through the private extensions below.
                    // transactionId gets bankProcessingDate, amount gets bankProcessingTime,
                    // sessionToken gets qrImage and accountNumber gets bankProcessingNumber. The
                    // randomNo setter stores the status handle as recipient.
                    val parameter = PostFidoStartInternalTransfers().apply {
                        transactionId = responseData.transactionId
                        amount = responseData.amount
                        memo = resultMemo
                        sessionToken = responseData.sessionToken
                        randomNo = responseData.randomNo
                        accountNumber = responseData.accountNumber
                    }
                    ((parentFragment as NavHostFragment).parentFragment!! as RemitSendParentFragment)
                        .showFidoQrCode(parameter, AuthType.OUTER_BANK_TRANSFER_REMITTEE)
                }
            }

            // awaitConfirm calls this with the successful transfer response data, not with a
            // failure. The unchecked cast throws for any other type.
            override fun onError(response: Any?) {
                val responseData = response as PostExternalTransfersResponse
                val accountInfo = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo
                // Each write goes through the OtherBankRemitteeAccountInfo extension setters, so
                // the receipt date, time and flag land in the session's bankProcessing and
                // autoFinancingOccurrence fields for later screens.
                accountInfo.receiptNumber = responseData.receiptNumber
                accountInfo.receiptDateTime = responseData.receiptDateTime
                // A null auto-financing amount is stored as an empty string, so the session value
                // is never null.
                accountInfo.autoFinancingAmount = responseData.autoFinancingAmount ?: ""
                accountInfo.autoFinancingFlag = responseData.autoFinancingFlag
                // Auto financing used: ask the user with a yes/no dialog. Any other flag value,
                // including empty: go straight to the finish screen.
                if (AutoFinancingFlag.AUTO_FINANCING_USED.value == accountInfo.autoFinancingFlag) {
                    val processingNumber = responseData.processingNumber ?: ""
                    // Re-reads the amount just stored. parseLongSafely turns, for example, "12000"
                    // into 12000 before comma formatting. A fixed prefix character is then
                    // prepended for the message.
                    val autoFinancingAmount = "\uffe5" + FormatUtils.formatWithComma(
                        FormatUtils.parseLongSafely(
                            AccountInfoCache.instance.session.otherBankRemitteeAccountInfo.autoFinancingAmount
                        )
                    )
                    val title = getString(R.string.dialog_title_auto_financing)
                    val informationMessage =
                        String.format(getString(R.string.msg_send_6_0_info_001), autoFinancingAmount)
                    val cancelText = getString(R.string.button_text_no)
                    val okText = getString(R.string.button_text_yes)
                    // The listener receives this fragment and the processing number
                    // (stateInfomation, or "" when null) to act on the user's choice.
                    val listener = RemitToBankConfirmDialogListener(this@RemitToBankConfirmFragment, processingNumber)
                    val alertDialog = UtilDialogFragment(
                        title,
                        informationMessage,
                        okText,
                        cancelText,
                        listener = listener
                    )
                    // Shown through a helper on a new main-thread scope rather than this
                    // fragment's own scope.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = { remitToBankDialogCoroutine(alertDialog, this@RemitToBankConfirmFragment) }
                    )
                } else {
                    // Unregisters before leaving, but the field stays non-null. onDestroyView will
                    // therefore call unregisterReceiver for it once more.
                    if (receiver != null) {
                        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver!!)
                    }
                    val navigator = NavigationHelper.forFragment(this@RemitToBankConfirmFragment)
                    navigator.navigate(R.id.action_remitToBankConfirmFragment_to_remitToBankRemitFinishFragment)
                }
            }

            override fun onComplete() {
                // do nothing
            }

            // Shows a dialog saying the authentication app is unusable, and records a display
            // event for it.
            override fun onDismiss() {
                val title = getString(R.string.dialog_title_fido_uninstall_error)
                val message = getString(R.string.msg_common_error_007)
                val okText = getString(R.string.button_text_ok)
                val appStoreDialogListener = object : UtilDialogFragment.DialogListener {

                    override fun onConfirm() {
                        // do nothing
                    }

                    // The recovery runs from the dialog's cancel action, and confirm does nothing.
                    // Both branches first tell authInfoUpdateHandler to return to the
                    // current-balance tab.
                    override fun onCancel() {
                        // If the app is installed, the companion URI is opened as a new task;
                        // otherwise the store is opened, and its return value is ignored here.
                        if (mAppStoreComponentViewModel.isAppInstalled(requireContext())) {
                            ViewHandlerHolder.authInfoUpdateHandler.onAuthInfoUpdated(
                                HomeTab.RETURN_CURRENT_BALANCE_TAB.value
                            )
                            val context = requireContext()
                            val intentApp = Intent(Intent.ACTION_VIEW,
                                Uri.parse(AppConfig.companionAppUri)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intentApp)
                        } else {
                            ViewHandlerHolder.authInfoUpdateHandler.onAuthInfoUpdated(
                                HomeTab.RETURN_CURRENT_BALANCE_TAB.value
                            )
                            mAppStoreComponentViewModel.openStore(requireContext())
                        }
                    }
                }
                val alertDialog = UtilDialogFragment(
                    title,
                    message,
                    okText,
                    listener = appStoreDialogListener
                )
                Popinfo.trackEvent(context, "remitFidoAuthenticationUnregisteredErrorDialog.display", null)
                alertDialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }

            // Sends the status request on IO with the pending input, an empty second argument and
            // the unused auto-financing flag, then waits for it. It does not wait for the
            // main-thread handling launched afterwards.
            override suspend fun awaitConfirm() {
                val job = CoroutineScope(Dispatchers.IO).async {
                    mATRComponentViewModel.postFidoStatusExternalTransfers(
                        mViewModel.pendingInput,
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.value
                    )
                }
                val response = job.await()
                CoroutineScope(Dispatchers.Main).launch {
                    // On error, the error text is posted into real_name. On success, the data goes
                    // to the handler currently in ViewHandlerHolder, which may not be this
                    // fragment's if another screen has refreshed since. A null data is dropped
                    // silently.
                    if (response.hasError()) {
                        mViewModel.real_name.postValue(response.error)
                    } else {
                        response.data?.let { ViewHandlerHolder.authCompleteHandler.onError(it) }
                    }
                }
            }

            // Sends the same request as awaitConfirm but returns the raw response with no
            // dispatch; the caller decides what to do with it.
            override suspend fun fetchStatus(): Any? {
                val job = CoroutineScope(Dispatchers.IO).async {
                    mATRComponentViewModel.postFidoStatusExternalTransfers(
                        mViewModel.pendingInput,
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.value
                    )
                }
                return job.await()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onEnter() {
        // get remitTo account information
        val accountInfo = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo
        mViewModel.bankName.value = accountInfo.bankName
        mViewModel.branchName.value = accountInfo.branchName

        // Scans every account type for a matching code. If none matches, accountType keeps its
        // previous value; if codes repeat, the last match wins.
        AccountTypeCode.values().forEach {
            if (it.code == accountInfo.accountTypeCode) {
                mViewModel.accountType.value = it.label
            }
        }
        mViewModel.accountNumber.value = accountInfo.accountNumber
        mViewModel.accountHolderName.value = accountInfo.accountHolderName
        // toLong throws NumberFormatException on a non-numeric or empty amount, fee or total,
        // unlike parseLongSafely in onError.
        mViewModel.amount.value = FormatUtils.formatYenWithSpace(accountInfo.amount.toLong())
        mViewModel.fee.value = FormatUtils.formatYen(accountInfo.fee.toLong())
        mViewModel.totalAmount.value = FormatUtils.formatYen(accountInfo.totalAmount.toLong())
        // Reformats the session date from pattern yyyy-MM-dd into the display pattern given. Its
        // single M and d allow month and day without a leading zero.
        mViewModel.transferDate.value = DateUtils.formatParsedDate(accountInfo.transferDate, "yyyy-MM-dd",
            "yyyy年M月d日")

        // use the selected account's accountNumber
        val formatted = FormatUtils.formatDashedCode(
            AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountNumber
        )
        // The sender's number comes from the selected account's accountId, not from the remittee
        // info used above.
        mViewModel.senderAccountNumber.value = formatted
        mViewModel.note.value = accountInfo.note
        mViewModel.remarks.value = accountInfo.remarks
        // The four listed codes each turn the warning on with their own text. Any other value,
        // including empty, hides it and leaves the previous warnMessage in place.
        when (accountInfo.registrationStatus) {
            "1" -> {
                mViewModel.isLoading24.value = true
                mViewModel.warnMessage.value = getString(R.string.register_remittance_account_warn_first)
            }
            "2" -> {
                mViewModel.isLoading24.value = true
                mViewModel.warnMessage.value = getString(R.string.register_remittance_account_warn_second)
            }
            "3" -> {
                mViewModel.isLoading24.value = true
                mViewModel.warnMessage.value = getString(R.string.register_remittance_account_warn_third)

            }
            "4" -> {
                mViewModel.isLoading24.value = true
                mViewModel.warnMessage.value = getString(R.string.register_remittance_account_warn_forty)
            }
            else -> {
                mViewModel.isLoading24.value = false
            }
        }

        // Each entry to the screen marks the transfer as not executed; the error handler resets
        // the flag the same way on PTN001.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value

        mViewModel.isLoading = true
    }

    /**
     * Injection runs before super.onAttach, so the lateinit dependencies are set before
     * onCreateView's analytics call reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Popinfoへのイベント送信
        Popinfo.trackEvent(context, "otherBankRemitConfirm.display", null)
        //Screen Load Time tracking
        mFireBaseAnalyticsHelper.logItemSelection("RemitToBankConfirmFragment", "self_init")
        // The binding is inflated before super.onCreateView and before any later use of mBinding,
        // since the property is lateinit.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_remit_to_bank_confirm, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)

        // Guards against re-creating the view while an older receiver is still registered, which
        // would leave two receivers handling the same action.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver!!)
        }

        val localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        // The receiver listens for the single action "localBroadcast.action" and gets this
        // fragment so it can act on the screen.
        val filter = IntentFilter("localBroadcast.action")
        receiver = RemitConfirmReceiver(this)
        localBroadcastManager.registerReceiver(receiver!!, filter)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        //Screen Load Time tracking on Resume
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitToBankConfirmFragment")
    }

    /**
     * Unregisters and clears the field before the base teardown, so the next onCreateView starts
     * with no receiver.
     */
    override fun onDestroyView() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver!!)
            receiver = null
        }
        super.onDestroyView()
    }
}

// The FIDO start response under the names this screen reads (as RemitDetailConfirmFragment
// passes them on): processing date, time and number, QR string, status handle and app data.
private val PostFidoStartInternalTransfersResponse.transactionId get() = bankProcessingDate
private val PostFidoStartInternalTransfersResponse.amount get() = bankProcessingTime
private val PostFidoStartInternalTransfersResponse.accountNumber get() = bankProcessingNumber
private val PostFidoStartInternalTransfersResponse.sessionToken get() = qrImage
private val PostFidoStartInternalTransfersResponse.randomNo get() = oobStatusHandle
private val PostFidoStartInternalTransfersResponse.memo get() = rawdata
/** The status handle goes to the QR screen as the recipient. */
private var PostFidoStartInternalTransfers.randomNo: String
    get() = recipient
    set(value) { recipient = value }

// The transfer result: processing date and time, auto financing and the state passed on.
private val PostExternalTransfersResponse.receiptNumber get() = bankProcessingDate
private val PostExternalTransfersResponse.receiptDateTime get() = bankProcessingTime
/**
 * Compared in onError against AUTO_FINANCING_USED to choose between the financing dialog and the
 * finish screen.
 */
private val PostExternalTransfersResponse.autoFinancingFlag get() = autoFinancingOccurrenceExistence
/**
 * Becomes the processing number passed to RemitToBankConfirmDialogListener.
 */
private val PostExternalTransfersResponse.processingNumber get() = stateInfomation
/**
 * These setters write the transfer result into the session's remittee record, which outlives this
 * screen.
 */
private var app.bank.info.OtherBankRemitteeAccountInfo.receiptNumber: String
    get() = bankProcessingDate
    set(value) { bankProcessingDate = value }
private var app.bank.info.OtherBankRemitteeAccountInfo.receiptDateTime: String
    get() = bankProcessingTime
    set(value) { bankProcessingTime = value }
private var app.bank.info.OtherBankRemitteeAccountInfo.autoFinancingFlag: String
    get() = autoFinancingOccurrenceFlag
    set(value) { autoFinancingOccurrenceFlag = value }

// The other bank's remittee and the transfer as this screen shows them.
private val app.bank.info.OtherBankRemitteeAccountInfo.bankName get() = remitteeBankNameKanji
private val app.bank.info.OtherBankRemitteeAccountInfo.branchName get() = remitteeBranchNameKanji
private val app.bank.info.OtherBankRemitteeAccountInfo.accountTypeCode get() = remitteeAccountTypePart
private val app.bank.info.OtherBankRemitteeAccountInfo.accountNumber get() = remitteeAccountId
/**
 * Shown as the account holder name on the confirm screen.
 */
private val app.bank.info.OtherBankRemitteeAccountInfo.accountHolderName get() = remitteeAccountNameCanat
private val app.bank.info.OtherBankRemitteeAccountInfo.amount get() = remitteeAmount
private val app.bank.info.OtherBankRemitteeAccountInfo.fee get() = charge
private val app.bank.info.OtherBankRemitteeAccountInfo.totalAmount get() = payAmount
private val app.bank.info.OtherBankRemitteeAccountInfo.transferDate get() = remitteeDate
private val app.bank.info.OtherBankRemitteeAccountInfo.note get() = clientName
private val app.bank.info.OtherBankRemitteeAccountInfo.remarks get() = clientTelNumber
/**
 * Drives the warning in onEnter's when; only the values "1" to "4" show a warning.
 */
private val app.bank.info.OtherBankRemitteeAccountInfo.registrationStatus get() = transferJudgmentInformationPart
/** The sender's account id (shown dashed). */
private val app.bank.info.SelectedRemitteeAccountInfo.accountNumber get() = accountId
