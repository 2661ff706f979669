/*
 * Drives the remittance detail confirmation screen: it fills the view model from the session's
 * remittee and selected-account info, embeds a CertificationFooterFragment and reacts to
 * authentication results. DetailConfirmFidoCallback is installed as the shared
 * ViewHandlerHolder.authCompleteHandler. It either launches the auth app (or the Play Store) or
 * has the CTRParentFragment show a QR code, then sends the remittance request and routes its
 * response. After that it shows an auto-financing dialog or navigates to the finish screen. A
 * DetailConfirmAuthReceiver registered with LocalBroadcastManager is kept in a field so it can be
 * unregistered later. mBinding is assigned in onCreateView and read in onBindViews, so binding
 * must exist before views are bound.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsTracker
import app.api.request2.ApiResponse
import app.bank.api.CtrRemittanceApi
import app.bank.info.AccountInfoCache
import app.bank.info.PaymentInfo
import app.binding.CTRDetailConfirmBinding
import certification.CertificationFooterFragment
import app.config.AppConfig
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import app.constants.CtrInputOperator
import constants.ExecutionStatus
import app.home.HomeTab
import app.ctr.callbacks.CtrDetailConfirmListener
import app.ctr.callbacks.DetailConfirmAuthReceiver
import app.ctr.callbacks.runDetailConfirmShowDialogAction
import app.ctr.callbacks.EmptyConfirmListener
import app.ctr.callbacks.FidoAuthCoroutine
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import app.prefs.AppPreferences
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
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
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRDetailConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import app.fido.FidoAppLauncher

/**
 * 送金明細確認画面
 */
class CTRDetailConfirmFragment :
    BaseFragment(),
    CoroutineScope {
    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Each read builds a new context from the main dispatcher and a fresh Job, so coroutines
     * launched through this scope run on the main thread and share no single parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /** binding */
    lateinit var mBinding: CTRDetailConfirmBinding

    /** 送金明細確認画面　viewmodel **/
    lateinit var mViewModel: CTRDetailConfirmViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel

    /** 認証用Fragment **/
    lateinit var mAuthFragment: CertificationFooterFragment

    /** Fido認証結果のブロードキャストレシーバ */
    var fidoBroadcastReceiver: DetailConfirmAuthReceiver? = null

    /** fido認証用ViewModel */
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel

    /** fido用ViewModelFactory */
    lateinit var mFidoViewModelFactory: ViewModelFactory

    /** ATRComponentViewModel */
    lateinit var mATRComponentViewModel: ATRComponentViewModel

    /** AppStoreComponentViewModel */
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    /** Firebase Analytics helper */
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Preference store whose executedFlag is reset to Not_Executed on entering the screen and on
     * ERR_MSG_PTN001 errors.
     */
    lateinit var mPrefManager: AppPreferences

    /**
     * 決済結果確認案内画面ProcessComponentViewModel
     */
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    /**
     * Activity-scoped, obtained in onBindViews through mComponentViewModelFactory.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * Factory used only for AccountComponentViewModel; the other factory-built view models use
     * mFidoViewModelFactory.
     */
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /** 認証アプリ起動時に渡す識別子 */
    val logTag: String = UUID.randomUUID().toString()

    /**
     * Returns the lateinit field, so reading it before onBindViews has assigned mViewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    /**
     * Lists four of the component view models; mAppStoreComponentViewModel is not included, so it
     * is not handed to BaseFragment here.
     */
    override fun createViewModels(): MutableList<BaseViewModel> =
        mutableListOf(
            mFidoAuthComponentViewModel,
            mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel,
        )

    /**
     * Binds the error handler to the parent fragment manager and to this fragment so it can touch
     * mPrefManager.
     */
    override fun createNavigator(): ErrorHandler = DetailConfirmErrorHandler(parentFragmentManager, this)

    override fun getDelayMillis(): Long = 20L

    /**
     * 認証処理の各種コールバック
     */
    private class DetailConfirmFidoCallback(
        private val fragment: CTRDetailConfirmFragment,
    ) : FidoCallback {
        /**
         * 認証成功時のコールバック
         *
         * @param parameter
         */
        override fun onResult(parameter: ResultParameter) {
            // The double cast throws ClassCastException unless resultObject is an ApiResponse
            // whose data is a PostFidoStartInternalTransfersResponse; the OOB status handle is
            // saved on the view model for later status checks.
            val data = (parameter.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse
            fragment.mViewModel.let {
                it.oobStatus = data.oobStatusHandle
            }
            // 認証アプリ起動　ボタンタイプ
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                // Fire-and-forget on IO in a standalone scope: it is started before the app or
                // store is opened and is not cancelled with the fragment.
                CoroutineScope(Dispatchers.IO).launch { FidoAuthCoroutine(fragment) }
                // 認証アプリがインストール済みかを確認
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireActivity())) {
                    // Passes the per-instance random logTag and the response's rawdata to the auth
                    // app, so each fragment instance uses its own identifier.
                    FidoAppLauncher.launch(
                        fragment.requireContext(),
                        AppConfig.authAppId,
                        AppConfig.authAppUri,
                        fragment.logTag,
                        data.rawdata,
                    )
                }
                // 未インストールの場合はストア起動
                else {
                    // The info dialog appears only when openPlayStore returns the string "0"; any
                    // other result shows nothing further here.
                    if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireActivity()) == "0") {
                        val commonInfoDialog =
                            UtilDialogFragment(
                                title = fragment.getString(R.string.dialog_title_info),
                                message = fragment.getString(R.string.msg_common_error_001),
                                okBtn = fragment.getString(R.string.button_text_ok),
                                listener = EmptyConfirmListener(),
                            )
                        // Shown on the parent fragment manager, so the dialog is not owned by this
                        // fragment's child manager.
                        commonInfoDialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }
                // ＱＲコードを表示するボタンタイプ
            } else {
                // ＱＲコードを表示
                val fidoData =
                    PostFidoStartInternalTransfers().apply {
                        // The filled object is handed to the CTRParentFragment two levels up; that
                        // cast throws if the grandparent fragment is another type.
                        this.transactionId = data.bankProcessingDate
                        this.amount = data.bankProcessingTime
                        this.memo = data.rawdata
                        this.sessionToken = data.qrImage
                        this.recipient = data.oobStatusHandle
                        this.accountNumber = data.bankProcessingNumber
                    }
                (fragment.requireParentFragment().requireParentFragment() as CTRParentFragment).showFidoQrCode(fidoData, AuthType.CTR_YUUCHO_BANK_REMIT)
            }
        }

        /**
         * 送金結果受信時のコールバック
         *
         * @param successObject
         */
        override fun onError(successObject: Any?) {
            // Receives the remittance response data passed in from awaitConfirm and casts it to
            // PostCTRRemittanceResponse; it then writes the bank processing date, time,
            // auto-financing fields and remittee name into the session's remittee info for the
            // finish screen.
            val successResponse = successObject as PostCTRRemittanceResponse
            val accountInfo = AccountInfoCache.instance.session.ctrRemitteeAccountInfo
            accountInfo.bankProcessingDate = successResponse.bankProcessingDate
            accountInfo.bankProcessingTime = successResponse.bankProcessingTime
            accountInfo.autoFinancingOccurrenceExistence = successResponse.autoFinancingOccurrenceExistence
            // A null auto-financing amount is stored as an empty string, so later parsing never
            // sees null.
            accountInfo.autoFinancingAmount = successResponse.autoFinancingAmount ?: ""
            accountInfo.remitteeName = successResponse.remitteeName
            fragment.mViewModel.let {
                // Null state information likewise becomes an empty string on the view model.
                it.stateInfo = successResponse.stateInfomation ?: ""
            }
            // Only an occurrence code equal to AUTO_FINANCING_USED takes this branch; any other
            // value, including an empty one, goes straight to the finish screen.
            if (AutoFinancingFlag.AUTO_FINANCING_USED.code() == accountInfo.autoFinancingOccurrenceExistence) {
                // 自動融資が発生したの場合の処理
                val autoFinancingAmountFormatString =
                    FormatUtils.formatAmount(
                        FormatUtils.parseLongSafely(accountInfo.autoFinancingAmount),
                    )

                // A yes/no dialog whose message inserts the formatted auto-financing amount;
                // CtrDetailConfirmListener receives the user's choice with this fragment.
                val autoFinancingAlert =
                    UtilDialogFragment(
                        title = fragment.getString(R.string.dialog_title_auto_financing),
                        message =
                            fragment.getString(
                                R.string.msg_send_6_0_info_001,
                            ).format(autoFinancingAmountFormatString),
                        cancelBtn = fragment.getString(R.string.button_text_no),
                        okBtn = fragment.getString(R.string.button_text_yes),
                        listener = CtrDetailConfirmListener(fragment),
                    )
                // The dialog is shown from a main-thread coroutine because this callback can be
                // reached from awaitConfirm's coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    runDetailConfirmShowDialogAction(
                            dialog = autoFinancingAlert,
                            fragment = fragment,
                        )
                }
            } else {
                // 自動融資が発生していない場合の処理
                if (fragment.fidoBroadcastReceiver.let { it != null }) {
                    // Unregisters the auth broadcast receiver before leaving; the field keeps its
                    // value, so onDestroy calls unregister for the same receiver again.
                    fragment.fidoBroadcastReceiver?.run {
                        val localBroadcastManager =
                            LocalBroadcastManager.getInstance(fragment.requireActivity())
                        localBroadcastManager.unregisterReceiver(this)
                    }
                }
                // Navigation goes through PendingNavigator bound to this fragment, moving from
                // this screen to the finish fragment.
                NavigationHelper
                    .PendingNavigator
                    .forFragment(fragment)
                    .navigate(R.id.action_ctrDetailConfirmFragment_to_ctrFinishFragment)
            }
        }

        /**
         * Sends the remittance request on IO with AUTO_FINANCING_UNUSED and waits for it; the
         * main-thread launch then either posts the error to errorState or passes non-null data to
         * whatever handler is currently in ViewHandlerHolder.authCompleteHandler. The function
         * returns once that launch is queued, not when it has run.
         */
        override suspend fun awaitConfirm() {
            val job =
                CoroutineScope(Dispatchers.IO).async {
                    fragment.mATRComponentViewModel.requestRemittance(
                        fragment.mViewModel.buildConfirmParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.code()),
                    )
                }
            val response = job.await()
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    fragment.mViewModel.errorState.postValue(
                        response.error,
                    )
                } else {
                    // A successful response with null data does nothing, so the screen stays as it
                    // is.
                    val data = response.data
                    if (data != null) {
                        ViewHandlerHolder.authCompleteHandler.onError(data)
                    }
                }
            }
        }

        /**
         * Same request as awaitConfirm, but the raw response is returned and error handling is
         * left entirely to the caller.
         */
        override suspend fun fetchStatus(): Any? {
            val job =
                CoroutineScope(Dispatchers.IO).async {
                    fragment.mATRComponentViewModel.requestRemittance(
                        fragment.mViewModel.buildConfirmParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.code()),
                    )
                }
            return job.await()
        }

        /**
         * 認証キャンセル時のコールバック
         *
         */
        override fun onCancel() {
            (fragment.parentFragment!!.requireParentFragment() as CTRParentFragment).handleBackNavigation()
        }

        /**
         * 処理完了時のコールバック
         *
         */
        override fun onComplete() {
            // 送金先口座情報をクリアする
            val accountInfo = AccountInfoCache.instance.session
            // Replacing the remittee info with a new PaymentInfo clears the finished transfer
            // before returning to the top screen.
            accountInfo.ctrRemitteeAccountInfo = PaymentInfo()

            // Navigation is bound to the grandparent fragment, so this destination is resolved at
            // that level rather than from this screen.
            NavigationHelper
                .PendingNavigator
                .forFragment(
                    fragment.parentFragment!!.requireParentFragment(),
                ).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }

        /**
         * FIDO未登録エラーダイアログを表示する
         *
         */
        override fun onDismiss() {
            // Shows an error dialog when FIDO is not registered; only the dialog's cancel path
            // does any work.
            UtilDialogFragment(
                title = fragment.getString(R.string.dialog_title_fido_uninstall_error),
                message = fragment.getString(R.string.msg_common_error_007),
                okBtn = fragment.getString(R.string.button_text_ok),
                listener =
                    object : UtilDialogFragment.DialogListener {
                        // Pressing OK has no further effect beyond what UtilDialogFragment itself
                        // does.
                        override fun onConfirm() {
                        }

                        // Both branches save the same home-tab token before leaving the app; they
                        // differ only in opening the auth app or the store.
                        override fun onCancel() {
                            val isFidoInstalled =
                                fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireContext())
                            if (isFidoInstalled) {
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(
                                    HomeTab.RETURN_CURRENT_BALANCE_TAB.code(),
                                )
                                // FIDOアプリ起動
                                val intent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(AppConfig.authAppUri),
                                    ).apply {
                                        // The auth app URI is opened as a new task, started from
                                        // the fragment's context.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                fragment.requireContext().startActivity(intent)
                            } else {
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(
                                    HomeTab.RETURN_CURRENT_BALANCE_TAB.code(),
                                )
                                // storeにリダイレクト
                                fragment.mAppStoreComponentViewModel.openPlayStore(
                                    fragment.requireContext(),
                                )
                            }
                        }
                    },
            ).let {
                // The display event is tracked before show, so it is recorded even if showing
                // fails afterwards.
                Popinfo.trackEvent(
                    fragment.context,
                    "cotraRemitFidoAuthenticationUnregisteredErrorDialog.display",
                    null,
                )
                it.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * エラー発生時の処理
     *
     * @param parentFragmentManager
     */
    private class DetailConfirmErrorHandler(
        parentFragmentManager: FragmentManager,
        private val fragment: CTRDetailConfirmFragment,
    ) : ErrorHandler(parentFragmentManager) {
        /**
         * Handles error codes and never asks for a retry. For example, ERR_MSG_PTN001 always
         * resets executedFlag; when it also came from CtrRemittanceApi, the code is rewritten to
         * ERR_MSG_PTN003 before the base handler presents it.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code()) {
                fragment.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code()
            }
            if (errorDetailInfo.className ==
                CtrRemittanceApi::class.java.simpleName &&
                errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code()
            ) {
                errorDetailInfo.messageCode = ErrorCode.ERR_MSG_PTN003.code()
            }

            return false
        }
    }

    /**
     * Called when the fragment is attaching to a context.
     *
     * @param context The [Context] that the fragment is being attached to
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are populated before any
        // base-class code that relies on them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Initializes view bindings.
     */
    override fun onBindViews() {
        // mBinding is assigned in onCreateView, so this line depends on that having run first.
        mBinding.setFragment(this)

        // Activity-scoped: this instance is shared with other fragments of the same activity,
        // which is how the session's confirm data and state survive navigation.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(CTRDetailConfirmViewModel::class.java)

        mFidoAuthComponentViewModel =
            ViewModelProviders
                .of(
                    requireActivity(),
                    mFidoViewModelFactory,
                ).get(FidoAuthComponentViewModel::class.java)
        // Fragment-scoped, unlike the others, so its remittance state is discarded with this
        // fragment.
        mATRComponentViewModel =
            ViewModelProviders
                .of(
                    this,
                    mFidoViewModelFactory,
                ).get(ATRComponentViewModel::class.java)

        mAppStoreComponentViewModel =
            ViewModelProviders.of(requireActivity()).get(AppStoreComponentViewModel::class.java)

        mAccountComponentViewModel =
            ViewModelProviders
                .of(
                    requireActivity(),
                    mComponentViewModelFactory,
                ).get(AccountComponentViewModel::class.java)

        // The layout reads LiveData such as confirmAmount from this view model, filled in onEnter.
        mBinding.viewModel = mViewModel
        val fragmentManager = childFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()
        mAuthFragment = CertificationFooterFragment()
        // The footer receives the auth type and this class's simple name as its qrCode, stored
        // under the key "NaviParameter" in its arguments.
        val fidoQrCodeParameter = FidoQRCodeParameter()
        fidoQrCodeParameter.authType = AuthType.CTR_YUUCHO_BANK_REMIT
        fidoQrCodeParameter.qrCode = CTRDetailConfirmFragment::class.java.simpleName
        val authFragmentArguments =
            b_2.a(
                "NaviParameter",
                fidoQrCodeParameter,
            )
        mAuthFragment.arguments = authFragmentArguments
        // 認証コード用フラグメントをセット
        fragmentTransaction.add(R.id.layout_app_qr, mAuthFragment)
        // commit is asynchronous, so the footer is attached on a later frame, not on return from
        // this method.
        fragmentTransaction.commit()
    }

    /**
     * 画面の表示内容を設定する
     */
    override fun onEnter() {
        // Copies the session's remittee info and selected account into view model LiveData for
        // display; the account and amount are reformatted by FormatUtils.
        mViewModel.let {
            AccountInfoCache.instance.session.let { session ->
                session.ctrRemitteeAccountInfo.let { accountInfo ->
                    session.selectedRemitteeAccountInfo.let { remitteeInfo ->
                        it.isLoading6.value =
                            accountInfo.inputOperator ==
                                CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.code() ||
                                accountInfo.inputOperator == CtrInputOperator.CTR_REMITTEE_SELECT_ACCOUNT_ID.code() ||
                                accountInfo.inputOperator == CtrInputOperator.CTR_REMITTEE_LIST_ACCOUNT_ID.code() ||
                                accountInfo.inputOperator == CtrInputOperator.CTR_REMITTEE_SELECT_BRANCH_NAME.code()

                        it.confirmAccountName.value =
                            FormatUtils.formatDashedCode(accountInfo.accountNumber)
                        it.confirmBranchName.value =
                            FormatUtils.replaceIdeographicSpace(accountInfo.remitteeName)
                        it.confirmAmount.value =
                            FormatUtils.formatYen(
                                accountInfo.amount.toLong(),
                            )
                        it.remitteeAccountNumber.value =
                            FormatUtils.formatDashedCode(remitteeInfo.accountId)
                        it.remitteeBranchName.value =
                            FormatUtils.replaceIdeographicSpace(remitteeInfo.accountNameCanat)
                        it.remitteeAccountName.value =
                            FormatUtils.replaceIdeographicSpace(remitteeInfo.accountNameNameKanji)

                        it.stateMessage.value = accountInfo.messageText
                    }
                }
            }
        }

        // Every entry to the screen resets the executed flag and marks the view model as loading.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code()
        this.mViewModel.isLoading = true
    }

    /**
     * 認証完了時のハンドラを登録する
     */
    override fun initObserver() {
        // Replaces the global handler, so any later callback reaches this fragment until another
        // screen installs its own handler.
        ViewHandlerHolder.authCompleteHandler = DetailConfirmFidoCallback(this)
    }

    /**
     * Called to create the view hierarchy for the fragment.
     *
     * @param inflater           LayoutInflater for inflating the view
     * @param container          Optional parent view that the fragment's view should be attached to
     * @param savedInstanceState Previously saved state if any
     * @return The root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both tracking events fire on every view creation, before the layout is inflated.
        Popinfo.trackEvent(
            context,
            "cotraRemitConfirm.SelfBank.display",
            null,
        )
        mFireBaseAnalyticsHelper.logItemSelection(
            CTRDetailConfirmFragment::class.java.simpleName,
            "self_init",
        )

        // Inflated before super.onCreateView, whose return value is ignored; the binding root is
        // what this method returns.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ctr_detail_confirm,
                container,
                false,
            )
        super.onCreateView(inflater, container, savedInstanceState)

        // 認証アプリからの結果ブロードキャストを受信する登録
        // レシーバーがすでに生成されている場合、一旦解除してから改めて登録する
        fidoBroadcastReceiver?.run {
            LocalBroadcastManager
                .getInstance(requireActivity())
                .unregisterReceiver(this)
        }
        // The new receiver is stored in the field through apply, so later unregister calls refer
        // to the same instance; it listens only for the action "localBroadcast.action".
        LocalBroadcastManager
            .getInstance(requireActivity())
            .registerReceiver(
                DetailConfirmAuthReceiver(this).apply {
                    fidoBroadcastReceiver = this
                },
                IntentFilter("localBroadcast.action"),
            )

        return mBinding.root
    }

    /**
     * Called when the fragment is being destroyed.
     *
     * ブロードキャストレシーバの登録を解除する
     */
    override fun onDestroy() {
        // Unregisters the receiver after super.onDestroy; requireActivity is still available at
        // this point in the lifecycle.
        super.onDestroy()
        fidoBroadcastReceiver?.run {
            LocalBroadcastManager
                .getInstance(requireActivity())
                .unregisterReceiver(this)
        }
    }
}
