/*
 * Drives the confirmation screen for a remittance to another bank. onEnter copies the draft
 * remittee and the selected source account from the shared AccountInfoCache session into the view
 * model. onBindViews hosts a CertificationFooterFragment that starts authentication. Results come
 * back through AuthCallback, which onRefresh installs as the global auth-complete handler, and
 * through a local broadcast receiver registered in onCreateView. awaitConfirm sends the remittance
 * request on IO and passes the response to onError, which either asks about auto financing or
 * moves to the finish screen. createViewModels and onEnter read lateinit fields set in
 * onBindViews, so they throw UninitializedPropertyAccessException if it has not run first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui
import app.prefs.AppPreferences

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.activity.m_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.CtrOtherBankDetailConfirmBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import app.bank.info.AccountInfoCache
import app.ctr.callbacks.AuthCompleteReceiver
import app.ctr.callbacks.EmptyDialogListener2
import app.ctr.callbacks.FidoAuthCoroutine2
import app.ctr.callbacks.OtherBankConfirmDialogListener
import certification.CertificationFooterFragment
import config.AppConfig
import app.remit.model.AccountTypeKind as AccountType
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.home.HomeTab
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import java.util.UUID
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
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
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankDetailConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.bank.api.CtrRemittanceApi
import app.api.request2.ApiResponse as ApiResult
import ui.UtilDialogFragment
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.fido.FidoAppLauncher

class CTROtherBankDetailConfirmFragment : BaseFragment(), CoroutineScope {

    /**
     * This getter runs on every access, so each launch through this scope gets a freshly built
     * context rather than a stored one.
     */
    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    lateinit var mBinding: CtrOtherBankDetailConfirmBinding

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mViewModel: CTROtherBankDetailConfirmViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel

    @Inject
    lateinit var mPrefManager: AppPreferences

    lateinit var mAuthFragment: CertificationFooterFragment
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel:
        HandlingResultConfirmationGuidanceProcessComponentViewModel

    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory
    /**
     * The id is made once per fragment instance and sent with each FidoAppLauncher.launch call
     * from this screen, so repeated launches share the same id.
     */
    val requestId: String = UUID.randomUUID().toString()

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * The receiver is kept so it can be unregistered in three places: before re-registering, in
     * onDestroy, and before navigating to the finish screen.
     */
    var broadcastReceiver: AuthCompleteReceiver? = null

    override fun getDelayMillis(): Long
        = 20

    /**
     * Three of these are assigned in onBindViews, and the guidance view model is injected.
     */
    override fun createViewModels(): List<BaseViewModel> {

        return listOf(
            mFidoAuthComponentViewModel, mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel
        )
    }

    override fun onEnter() {

        val model = mViewModel
        val cache = AccountInfoCache.instance
        val session = cache.session
        val draft = session.ctrOtherBankRemitteeAccountInfo
        val selectedRemittee = session.selectedRemitteeAccountInfo

        model.accountNumber.value = draft.accountNumber
        model.accountName.value = draft.accountName

        val transactionId = draft.transactionId
        val remitteeTransactionId = model.remitteeTransactionId
        // The when has no else branch, so a transactionId that matches none of the three codes
        // leaves remitteeTransactionId at its previous value. For example, a draft whose
        // transactionId equals AccountType.TEMPORARY.code shows AccountType.TEMPORARY.label.
        when {
            transactionId == AccountType.NORMAL.code ->
                remitteeTransactionId.value = AccountType.NORMAL.label
            transactionId == AccountType.TEMPORARY.code ->
                remitteeTransactionId.value = AccountType.TEMPORARY.label
            transactionId == AccountType.STORAGE.code ->
                remitteeTransactionId.value = AccountType.STORAGE.label
        }
        model.remitteeName.value = draft.remitteeName
        model.remitteeBranch.value = FormatUtils.replaceIdeographicSpace(draft.remitteeBranchName)
        model.remitteeAccount.value = draft.remitteeAccountNumber
        // The source account's id is shown after formatDashedCode, and its kana name after
        // ideographic spaces are replaced.
        model.transferAmount.value = FormatUtils.formatDashedCode(selectedRemittee.accountId)
        FormatUtils.replaceIdeographicSpace(selectedRemittee.accountNameCanat).let { model.remitteePart.value = it }
        val memo: String
        // An empty kanji name sets isProcessing to false and the memo to an empty string. Any
        // other value sets isProcessing to true and uses the name with ideographic spaces
        // replaced.
        if (selectedRemittee.accountNameNameKanji.isEmpty()) {
            model.isProcessing.value = false
            memo = ""
        } else {
            model.isProcessing.value = true
            memo = FormatUtils.replaceIdeographicSpace(selectedRemittee.accountNameNameKanji)
        }
        model.transferMemo.value = memo

        // The executed flag is reset to Not_Executed each time the screen is entered.
        // ConfirmErrorHandler also resets it on ERR_MSG_PTN001.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value

        mViewModel.isLoading = true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any base-class
        // lifecycle code can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "cotraOtherBankRemitConfirm.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTROtherBankDetailConfirmFragment", "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_other_bank_detial_confirm,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // Any earlier receiver is removed before a new one is registered. Otherwise re-creating
        // the view would leave two receivers, and each "localBroadcast.action" broadcast would
        // reach this screen twice.
        if (broadcastReceiver != null) {
            DialogManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver!!)
        }
        DialogManager.getInstance(requireActivity())
            .registerReceiver(AuthCompleteReceiver(this).also { broadcastReceiver = it }, IntentFilter("localBroadcast.action"))
        return mBinding.root
    }

    override fun createViewModel(): BaseViewModel {

        return mViewModel
    }

    override fun createNavigator(): ErrorHandler {

        // Errors go through ConfirmErrorHandler, which can rewrite the message code before it is
        // shown.
        return ConfirmErrorHandler(parentFragmentManager, this)
    }

    override fun onBindViews() {
        // The screen view model and mATRComponentViewModel are scoped to this fragment. The FIDO,
        // app-store and account view models are scoped to the activity, so other fragments in the
        // same activity get the same instances.
        mViewModel = ViewModelProviders.of(this, null)
            .get(CTROtherBankDetailConfirmViewModel::class.java)
        mFidoAuthComponentViewModel =
            ViewModelProviders.of(requireActivity(), mFidoViewModelFactory)
                .get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel =
            ViewModelProviders.of(this, mFidoViewModelFactory)
                .get(ATRComponentViewModel::class.java)

        mAppStoreComponentViewModel =
            ViewModelProviders.of(requireActivity(), null)
                .get(AppStoreComponentViewModel::class.java)
        mAccountComponentViewModel =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)

        mBinding.setFragment(this)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this

        // The certification footer goes in as a child fragment inside R.id.layout_app_qr. Its
        // FidoQRCodeParameter is passed under "NaviParameter", with the CTR_OUTER_BANK_REMIT auth
        // type and this class's name as qrCode. commit() is asynchronous, so the child is attached
        // on a later main-thread pass.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        mAuthFragment = CertificationFooterFragment()
        val naviParameter = FidoQRCodeParameter()
        naviParameter.authType = AuthType.CTR_OUTER_BANK_REMIT
        naviParameter.qrCode = "CTROtherBankDetailConfirmFragment"
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", naviParameter)
        mAuthFragment.arguments = bundle
        transaction.add(
            R.id.layout_app_qr,
            mAuthFragment
        )

        transaction.commit()
    }

    override fun onRefresh() {
        // awaitConfirm reads ViewHandlerHolder.authCompleteHandler when the response arrives, so
        // the handler installed here is the one that receives onError.
        ViewHandlerHolder.authCompleteHandler = AuthCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreateView. onError's unregister does not null the
        // field, and LocalBroadcastManager ignores unregistering a receiver that is already
        // removed.
        DialogManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver!!)
    }

    /**
     * Bridges authentication events to this screen. It launches the auth app or the store, hands a
     * QR payload to the enclosing CTRParentFragment, and turns the remittance response into either
     * the auto-financing dialog or navigation to the finish screen.
     */
    class AuthCallback(
        private val fragment: CTROtherBankDetailConfirmFragment
    ) : FidoCallback {

        /**
         * The code expects this fragment to sit in a NavHostFragment whose parent is a
         * CTRParentFragment. Either cast throws ClassCastException if the hierarchy differs.
         */
        override fun onCancel() {
            (fragment
                .parentFragment as NavHostFragment).requireParentFragment()
                .run { (this as CTRParentFragment).registerNavigationCallback() }
        }

        override fun onResult(parameter: ResultParameter) {
            // The result object is cast to ApiResult and its data to
            // PostFidoStartInternalTransfersResponse. oobStatusHandle is stored on the view model
            // before the button type is checked.
            val response = (parameter.resultObject as ApiResult).data as PostFidoStartInternalTransfersResponse
            fragment.mViewModel.oobStatusHandle = response.oobStatusHandle
            val rawdata = response.rawdata

            // On OPEN_FIDO, FidoAuthCoroutine2 is started on IO. Then either the auth app is
            // launched with requestId and rawdata, or the Play Store is opened. An info dialog
            // with a generic error appears only when openPlayStore returns "0".
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                CoroutineScope(Dispatchers.IO).launch { FidoAuthCoroutine2()(fragment) }
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireActivity())) {
                    FidoAppLauncher.launch(
                        fragment.requireContext(), AppConfig.authAppPackage,
                        AppConfig.youchoAppUri, fragment.requestId, rawdata
                    )
                } else {
                    val result = fragment.mAppStoreComponentViewModel.openPlayStore(
                        fragment.requireActivity()
                    )
                    if (result == "0") {

                        UtilDialogFragment(
                            fragment.getString(R.string.dialog_title_info),
                            fragment.getString(R.string.msg_common_error_001),
                            fragment.getString(R.string.button_text_ok),
                            listener = EmptyDialogListener2()
                        ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }
            } else {
                fragment.mViewModel
                // For any other button type, the response fields are copied through these setters
                // into a PostFidoStartInternalTransfers and shown as a QR code by the parent flow.
                val transfers = PostFidoStartInternalTransfers()
                transfers.setTransactionId(response.bankProcessingDate)
                transfers.setAmount(response.bankProcessingTime)
                transfers.setMemo(rawdata)
                transfers.setSessionToken(response.qrImage)
                transfers.setRecipient(response.oobStatusHandle)
                transfers.setAccountNumber(response.bankProcessingNumber)
                (fragment.parentFragment as NavHostFragment).requireParentFragment()
                    .run { (this as CTRParentFragment).showFidoQrCode(transfers, AuthType.CTR_OUTER_BANK_REMIT) }
            }
        }

        /**
         * awaitConfirm calls this through the global handler with the remittance response data
         * whenever the request reports no error. The processing date, time, auto-financing fields
         * and remittee name are written back into the session draft for the next screen.
         */
        override fun onError(result: Any?) {
            val response = result as PostCTRRemittanceResponse
            val model = fragment.mViewModel
            val draft = AccountInfoCache
                .instance
                .session
                .ctrOtherBankRemitteeAccountInfo
            draft.processingDate = response.bankProcessingDate
            draft.processingTime = response.bankProcessingTime
            draft.autoFinancingOccurExistFlag = response.autoFinancingOccurrenceExistence
            draft.autoFinancingAmount = response.autoFinancingAmount.orEmpty()
            draft.remitteeName = response.remitteeName
            model.stateInformation = response.stateInfomation.orEmpty()
            // When auto financing occurred, the stored amount is parsed with parseLongSafely,
            // grouped with formatGroupedCount and prefixed with the escaped character. The result
            // is put into msg_send_6_0_info_001, and the yes/no choice goes to
            // OtherBankConfirmDialogListener.
            if (AutoFinancingFlag.AUTO_FINANCING_USED.value
                == draft.autoFinancingOccurExistFlag) {
                val amount = "\uFFE5${FormatUtils.formatGroupedCount(
                    FormatUtils.parseLongSafely(draft.autoFinancingAmount)
                )}"
                val message = fragment.getString(R.string.msg_send_6_0_info_001).format(amount)
                UtilDialogFragment(
                    fragment.getString(R.string.dialog_title_auto_financing),
                    message,
                    fragment.getString(R.string.button_text_yes),
                    fragment.getString(R.string.button_text_no),
                    listener = OtherBankConfirmDialogListener(
                        fragment
                    )
                ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            } else {
                // Otherwise the receiver is removed before navigating, so later broadcasts no
                // longer reach this fragment.
                if (fragment.broadcastReceiver != null) {
                    DialogManager.getInstance(fragment.requireActivity())
                        .unregisterReceiver(fragment.broadcastReceiver!!)
                }

                NavigationHelper.from(fragment)
                    .navigate(R.id.action_ctrOtherBankDetailConfirmFragment_to_ctrOtherBankRemitFinishFragment)
            }
        }

        override fun onComplete() { }

        /**
         * The tracking event is sent inside apply, so it fires just before the dialog is shown.
         */
        override fun onDismiss() {
            UtilDialogFragment(
                fragment.getString(R.string.dialog_title_fido_uninstall_error),
                fragment.getString(R.string.msg_common_error_007),
                fragment.getString(R.string.button_text_ok),
                listener = AppStoreDialogListener(
                    fragment
                )
            ).apply {
                Popinfo.trackEvent(
                    fragment.context,
                    "cotraRemitFidoAuthenticationUnregisteredErrorDialog.display",
                    null
                )
            }.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }

        /**
         * The request is built with AUTO_FINANCING_UNUSED and sent on IO, and the awaited value is
         * cast to ApiResult. The follow-up runs in a new Main scope with its own Job, which this
         * fragment's lifecycle does not cancel. An error is posted to errorState; otherwise
         * non-null data goes to the installed handler's onError.
         */
        override suspend fun awaitConfirm() {
            val result = m_2.c(Dispatchers.IO, Dispatchers.IO).async {
                //API電文送信
                fragment.mATRComponentViewModel.requestRemittance(
                    fragment.mViewModel.buildRequestParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.value)
                )
            }.await() as ApiResult

            CoroutineScope(Dispatchers.Main + Job())
                .launch {
                    if (result.hasError) {
                        fragment.mViewModel.errorState.postValue(result.error)
                    } else {
                        result.data?.let {
                            ViewHandlerHolder.authCompleteHandler.onError(it)
                        }
                    }
                }
        }

        /**
         * This sends the same request as awaitConfirm but returns the raw awaited result without
         * dispatching it, leaving interpretation to the caller.
         */
        override suspend fun fetchStatus(): Any? {
            return m_2.c(Dispatchers.IO, Dispatchers.IO).async {
                //API電文送信
                fragment.mATRComponentViewModel.requestRemittance(
                    fragment.mViewModel.buildRequestParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.value)
                )
            }.await()
        }

        /**
         * アプリストアダイアログリスナー。
         */
        class AppStoreDialogListener(
            private val fragment: CTROtherBankDetailConfirmFragment
        ) : UtilDialogFragment.DialogListener {

            override fun onConfirm() {
            }

            /**
             * Both branches save the RETURN_CURRENT_BALANCE_TAB token first. If the auth app is
             * installed, its URI is opened with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is set because
             * the intent starts an activity in a separate task. If the app is not installed, the
             * Play Store is opened.
             */
            override fun onCancel() {
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(
                        fragment.requireContext())
                ) {
                    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.youchoAppUri))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.requireContext().startActivity(intent)
                } else {
                    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
                    fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireContext())
                }
            }
        }
    }

    /**
     * shouldRetry always returns false. Its effect comes from side effects: it resets the executed
     * flag and edits the ErrorDetailInfo passed to it.
     */
    class ConfirmErrorHandler(
        manager: FragmentManager,
        private val fragment: CTROtherBankDetailConfirmFragment
    ) : ErrorHandler(manager) {

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // An ERR_MSG_PTN001 from CtrRemittanceApi resets the flag and has its code changed to
            // ERR_MSG_PTN003. An ERR_MSG_PTN001 from any other API only resets the flag. Any other
            // code leaves both unchanged.
            if (errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code) {
                fragment.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value
            }

            if (errorDetailInfo.apiName == CtrRemittanceApi::class.java.simpleName
                && errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code
            ) {
                errorDetailInfo.messageCode = ErrorCode.ERR_MSG_PTN003.code
            }
            return false
        }
    }
}
