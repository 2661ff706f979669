/*
 * Shows the confirmation screen for a business remittance to a value ID and runs the FIDO
 * authentication and remittance result handling that follow it. onBindViews collects the screen's
 * own view model and several activity-scoped component view models, then adds a certification
 * footer as a child fragment. onEnter copies payee, amount and account data from the shared
 * AccountInfoCache session into the view model and resets the stored executed flag. onRefresh
 * installs a callback into the global ViewHandlerHolder.authCompleteHandler; that callback handles
 * authentication results, remittance responses, the auto-financing confirmation and a missing
 * authenticator app. A local broadcast receiver lives from onCreateView until onDestroyView, or
 * until the screen moves on to the finish screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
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
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.api.request2.ApiResponse
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.CTRValueIDBusinessRemitConfirmBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import app.bank.info.AccountInfoCache
import app.ctr.callbacks.CtrValueIdRemitConfirmListener
import app.ctr.callbacks.EmptyDialogListener
import app.ctr.callbacks.ValueIdRemitAuthReceiver
import app.ctr.callbacks.runValueIdRemitFidoAuthAction
import certification.CertificationFooterFragment
import java.util.UUID
import config.AppConfig
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.home.HomeTab
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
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
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.bank.api.CtrRemittanceApi
import ui.UtilDialogFragment
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.fido.FidoAppLauncher

/**
 * バリューID事業者送金の確認画面を表示します。
 *
 */
class CTRValueIDBusinessRemitConfirmFragment : BaseFragment() {
    /**
     * タグ
     */
    val TAG: String = UUID.randomUUID().toString()


    /**
     * Assigned in onBindViews; onEnter, the callbacks and createViewModel read it, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CTRValueIDBusinessRemitConfirmViewModel
    /**
     * Inflated in onCreateView, so onBindViews, which writes into it, must run after view
     * creation.
     */
    private lateinit var binding: CTRValueIDBusinessRemitConfirmBinding


    /**
     *  FIDO認証用のViewModel
     */
    private lateinit var fidoAuthViewModel: FidoAuthComponentViewModel

    /**
     * Factory for the activity-scoped FIDO and ATR view models; filled by AndroidSupportInjection
     * in onAttach.
     */
    @Inject
    internal lateinit var fidoViewModelFactory: ViewModelFactory

    /**
     * Receiver registered with LocalBroadcastManager (imported as DialogManager); null means none
     * is registered, which lets each unregister call be guarded.
     */
    private var authReceiver : ValueIdRemitAuthReceiver? = null
    /**
     * Sends the remittance request in awaitConfirm and fetchStatus; activity scope shares it with
     * the auto-financing dialog's listener.
     */
    private lateinit var atrComponentViewModel : ATRComponentViewModel
    /** The remittance view model under the name the auto-financing dialog's listener reads. */
    val mATRComponentViewModel get() = atrComponentViewModel
    /**
     * Checks whether the authenticator app is installed and opens the store; obtained without a
     * factory.
     */
    internal lateinit var appStoreComponentViewModel : AppStoreComponentViewModel
    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Holds the executed flag that onEnter and the error handler reset.
     */
    @Inject
    internal lateinit var prefManager : AppPreferences
    /**
     * Injected directly rather than fetched from a provider, yet still passed to the base class
     * through createViewModels.
     */
    @Inject
    internal lateinit var handlingResultViewModel : HandlingResultConfirmationGuidanceProcessComponentViewModel
    /**
     * Activity-scoped account model, built with componentViewModelFactory rather than
     * fidoViewModelFactory.
     */
    private lateinit var accountViewModel: AccountComponentViewModel
    /** [accountViewModel] for the layout binding's modify button (guidance dialog). */
    val accountComponent: AccountComponentViewModel get() = accountViewModel
    /**
     * ViewModelのファクトリ
     */
    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory
    /**
     * Fixed value of 20 milliseconds handed to BaseFragment, which decides how it is applied.
     */
    override fun getDelayMillis(): Long
        = 20


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    /**
     * バインディング処理が呼び出された際の処理
     */
    override fun onBindViews() {
        // バインディングにこのFragmentを設定
        binding.fragment = this
        // ViewModelを取得
        viewModel = ViewModelProviders.of(this).get(CTRValueIDBusinessRemitConfirmViewModel::class.java)
        // Activity scope means these instances are shared with other fragments of the same
        // activity and outlive this fragment.
        fidoAuthViewModel = ViewModelProviders.of(requireActivity(), fidoViewModelFactory).get(FidoAuthComponentViewModel::class.java)
        atrComponentViewModel = ViewModelProviders.of(requireActivity(), fidoViewModelFactory).get(ATRComponentViewModel::class.java)
        appStoreComponentViewModel = ViewModelProviders.of(requireActivity()).get(AppStoreComponentViewModel::class.java)
        //口座情報取得用ViewModelを取得
        accountViewModel = ViewModelProviders.of(
            requireActivity(),
            componentViewModelFactory
        ).get(AccountComponentViewModel::class.java)
        // バインディングにViewModelを設定
        binding.viewModel = viewModel

        // The footer is added into R.id.layout_app_qr through the child fragment manager, so it is
        // removed together with this fragment.
        val transaction = childFragmentManager.beginTransaction()
        authFragment = CertificationFooterFragment()

        // The footer receives the auth type for value ID operator remittance, and its qrCode field
        // carries this class's simple name.
        val parameter = FidoQRCodeParameter()
        parameter.authType = AuthType.VALUE_ID_OPERATOR_REMIT
        parameter.qrCode = javaClass.simpleName
        // The parameter is packed under the key "NaviParameter", which the footer reads as its
        // arguments.
        val bundle = b_2.a("NaviParameter", parameter)
        authFragment.arguments = bundle
        transaction.add(R.id.layout_app_qr, authFragment)
        // commit schedules the transaction, so the footer's views exist only after the manager
        // executes it, not on return.
        transaction.commit()

    }

    /**
     * Reads the shared session; amounts are parsed and then reformatted for display, and the
     * account number goes through its own formatter.
     */
    override fun onEnter() {
        val sessionData = AccountInfoCache.instance.session
        val remitData = sessionData.activityListBinding
        val accountInfo = sessionData.selectedRemitteeAccountInfo
        viewModel.payeeName.value = remitData.payeeName
        viewModel.valueId.value = remitData.valueId
        viewModel.amount.value = FormatUtils.formatAmount(FormatUtils.parseAmount(remitData.amount))
        viewModel.memo.value = remitData.memo
        viewModel.accountNumber.value = FormatUtils.formatAccountNumber(accountInfo.accountNumber)
        viewModel.balance.value = FormatUtils.formatAmount(FormatUtils.parseAmount(accountInfo.balance))
        // 自動融資の限度額がない場合は非表示にする
        if (accountInfo.autoFinancingLimit.isEmpty()) {
            viewModel.isAutoFinancingLimitVisible.value = false
        } else {
            viewModel.autoFinancingLimit.value = FormatUtils.formatAmount(FormatUtils.parseAmount(accountInfo.autoFinancingLimit))
            viewModel.isAutoFinancingLimitVisible.value = true
        }
        // 実行済フラグを未実行に更新する。
        prefManager.executedFlag = ExecutionStatus.Not_Executed.code
        this@CTRValueIDBusinessRemitConfirmFragment.viewModel.isLoading = true
    }

    override fun onRefresh() {

        // The handler lives in a global slot, so the fragment that most recently ran onRefresh
        // receives every later authentication callback.
        ViewHandlerHolder.authCompleteHandler = object : FidoCallback {

            // Walks from the NavHostFragment up to its parent, which must be a CTRParentFragment
            // or the cast throws.
            override fun onCancel() {
                ((parentFragment as NavHostFragment).requireParentFragment() as CTRParentFragment).handleBackNavigation()
            }

            override fun onResult(resultParameter: ResultParameter) {
                // resultObject must be an ApiResponse whose data is a
                // PostFidoStartInternalTransfersResponse; anything else throws ClassCastException.
                // The status handle is saved before branching so both paths have it.
                val postFidoStartInternalTransfersResponse = (resultParameter.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse
                viewModel.oobStatusHandle = postFidoStartInternalTransfersResponse.oobStatusHandle
                // OPEN_FIDO starts runValueIdRemitFidoAuthAction on an IO coroutine without
                // waiting, while this thread launches the authenticator or the store.
                if(resultParameter.buttonType == ButtonType.OPEN_FIDO) {
                    CoroutineScope(Dispatchers.IO).launch {
                        runValueIdRemitFidoAuthAction(this@CTRValueIDBusinessRemitConfirmFragment)
                    }
                    if(appStoreComponentViewModel.isFidoAppInstalled(requireActivity())){
                        // TAG is a random UUID per fragment instance, so each launch carries this
                        // instance's identifier along with the response's raw data.
                        FidoAppLauncher.launch(requireContext(),AppConfig.appId,AppConfig.youchoApp,TAG,postFidoStartInternalTransfersResponse.rawdata)
                    }
                    else {
                        val isSuccess = appStoreComponentViewModel.openPlayStore(requireActivity())
                        // openPlayStore returns a string, and only "0" shows the error dialog; any
                        // other value leaves the screen as it is.
                        if ("0" == isSuccess) {
                            // プレイストアアプリが無い場合はエラーメッセージを表示
                            val dialog = UtilDialogFragment(
                                title = getString(R.string.dialog_title_info),
                                message = getString(R.string.msg_common_error_001),
                                okBtn = getString(R.string.button_text_ok),
                                listener = EmptyDialogListener()
                            )
                            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                        }
                    }

                }
                else {
                    // 2次元コード画面に遷移して下さい。
                    val startInternalTransfers = PostFidoStartInternalTransfers().apply {
                        transactionId = postFidoStartInternalTransfersResponse.bankProcessingDate
                        amount = postFidoStartInternalTransfersResponse.bankProcessingTime
                        memo = postFidoStartInternalTransfersResponse.rawdata
                        sessionToken = postFidoStartInternalTransfersResponse.qrImage
                        recipient = postFidoStartInternalTransfersResponse.oobStatusHandle
                        accountNumber = postFidoStartInternalTransfersResponse.bankProcessingNumber
                    }
                    ((parentFragment as NavHostFragment).requireParentFragment() as CTRParentFragment)
                        .showFidoQrCode(startInternalTransfers,AuthType.VALUE_ID_OPERATOR_REMIT)
                    
                }
            }

            // Despite its name, this receives the remittance response; awaitConfirm passes
            // res.data here. Any other type fails the cast. The result fields are copied into the
            // shared session.
            override fun onError(error: Any?) {
                // 送金結果を保持する
                val response = error as PostCTRRemittanceResponse
                // A null state information becomes an empty string, and so does a null
                // auto-financing amount below.
                viewModel.stateInformation = response.stateInfomation?:""
                val remitData = AccountInfoCache.instance.session.activityListBinding
                remitData.processingTime = response.bankProcessingTime
                remitData.processingDate = response.bankProcessingDate
                remitData.autoFinancingFlag = response.autoFinancingOccurrenceExistence
                remitData.autoFinancingAmount = response.autoFinancingAmount ?: ""
                remitData.remitteeName = response.remitteeName
                // Only a flag equal to the AUTO_FINANCING_USED code opens the dialog; any other
                // value, null included, goes to the finish screen.
                val auto = AutoFinancingFlag.AUTO_FINANCING_USED.code == AccountInfoCache.instance.session.activityListBinding.autoFinancingFlag
                if(auto){
                    // 自動融資の場合
                    val fee = "￥" + FormatUtils.formatComma(FormatUtils.parseAmount(AccountInfoCache.instance.session.activityListBinding.autoFinancingAmount))
                    //ダイアログを表示する
                    val dialog = UtilDialogFragment(
                        title = getString(R.string.dialog_title_auto_financing),
                        message = getString(R.string.msg_send_6_0_info_001).format(fee),
                        cancelBtn = getString(R.string.button_text_no),
                        okBtn = getString(R.string.button_text_yes),
                        listener = CtrValueIdRemitConfirmListener(this@CTRValueIDBusinessRemitConfirmFragment))
                    dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                }
                else {
                    // The receiver is unregistered before leaving, but authReceiver stays set, so
                    // onDestroyView unregisters again; LocalBroadcastManager ignores a receiver
                    // that is no longer registered.
                    if(authReceiver != null) {
                        DialogManager.getInstance(requireActivity()).unregisterReceiver(authReceiver!!)
                    }
                    // 融資をしない場合は完了画面に遷移
                    NavigationHelper.PendingNavigator.forFragment(this@CTRValueIDBusinessRemitConfirmFragment).navigate(
                        R.id.action_ctrValueIDBusinessRemitConfirmFragment_to_ctrValueIDBusinessRemitFinishFragment
                    )
                }
            }

            override fun onComplete() {

            }

            // Shows the authenticator error dialog; the tracking event fires in apply, before
            // show.
            override fun onDismiss() {
                UtilDialogFragment(
                    title = getString(R.string.dialog_title_fido_uninstall_error),
                    message = getString(R.string.msg_common_error_007),
                    okBtn = getString(R.string.button_text_ok),
                    listener = object : UtilDialogFragment.DialogListener {
                        // Both branches first save the return-to-balance tab code, then open the
                        // authenticator by its URI if it is installed, or the store if it is not.
                        override fun onCancel() {
                            if(appStoreComponentViewModel.isFidoAppInstalled(requireContext())){
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.youchoApp))
                                // The flag lets startActivity open the external app in its own
                                // task.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                requireContext().startActivity(intent)
                            } else {
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code)
                                appStoreComponentViewModel.openPlayStore(requireContext())
                            }
                        }

                        override fun onConfirm() {

                        }

                    }).apply {
                        Popinfo.trackEvent(this@CTRValueIDBusinessRemitConfirmFragment.context, "cotraRemitFidoAuthenticationUnregisteredErrorDialog.display", null)
                    }.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }

            // Sends the remittance again with auto-financing marked unused and waits on IO for the
            // ApiResponse.
            override suspend fun awaitConfirm() {
                // 自動融資を利用しない条件で再度送金し、結果をメインスレッドで通知する
                val res = CoroutineScope(Dispatchers.IO).async {
                    val autofinancingParams = viewModel.buildRequestParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.code)
                    atrComponentViewModel.requestRemittance(autofinancingParams)
                }.await()
                // Results move to the main thread because LiveData.value and navigation must be
                // set there. Data without an error goes back through onError; onError then goes to
                // the finish screen unless the new response again reports auto-financing used.
                CoroutineScope(Dispatchers.Main).launch {
                    if (res.hasError())
                    {
                        viewModel.errorState.value = res.error
                    } else {
                        val responseData = res.data
                        if(responseData != null){
                            ViewHandlerHolder.authCompleteHandler.onError(responseData)
                        }
                    }
                }
            }
            // Sends the same unused-financing request but returns the raw ApiResponse and leaves
            // error handling to the caller.
            override suspend fun fetchStatus(): Any {
                // 自動融資しない場合の対応
                val res = CoroutineScope(Dispatchers.IO).async {
                    val autofinancingParams = viewModel.buildRequestParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.code)
                    atrComponentViewModel.requestRemittance(autofinancingParams)
                }
                return res.await()
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Both overrides read lateinit fields, so the base class must call them only after
     * onBindViews.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(fidoAuthViewModel,atrComponentViewModel,handlingResultViewModel,accountViewModel)
    }

    /**
     * このフラグメントの必要なレイアウトをインフレートして
     * レイアウトで指定されたID値に基づいて、このFragmentが管理するビューをバインドします。
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedState Bundle
     * @return このフラグメントのビュー
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // The display event and the analytics log fire on every view creation, not only the first.
        Popinfo.trackEvent(context, "cotraValueIDRemitConfirm.display", null)
        analyticsTracker.logItemSelection(javaClass.simpleName, "self_init")
        // The binding must exist before super.onCreateView; the binding's root is returned and the
        // view from super is ignored.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_value_id_business_remit_confirm, container, false, null)
        super.onCreateView(inflater, container, savedState)
        // Any receiver left from a previous view is unregistered first, so recreating the view
        // does not leave two registrations.
        if(authReceiver != null){
            DialogManager.getInstance(requireActivity()).unregisterReceiver(authReceiver!!)
        }
        val dialogManager = DialogManager.getInstance(requireActivity())
        // The receiver gets only broadcasts with this action and holds this fragment to act on
        // them.
        val filter = IntentFilter("localBroadcast.action")
        authReceiver = ValueIdRemitAuthReceiver(this)
        dialogManager.registerReceiver(authReceiver!!,filter)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering and clearing the field here keeps the receiver from outliving the view.
        if(authReceiver != null){
            DialogManager.getInstance(requireActivity()).unregisterReceiver(authReceiver!!)
            authReceiver = null
        }
        super.onDestroyView()
    }
    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Message code PTN001 resets the executed flag whichever API raised it; this check
                // must stay ahead of the rewrite below, or remittance errors would skip the reset.
                if (errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code) {
                    prefManager.executedFlag = ExecutionStatus.Not_Executed.code
                }
                // For remittance API errors the code is rewritten in place from PTN001 to PTN003,
                // so later handling of this ErrorDetailInfo sees PTN003.
                if(errorDetailInfo.className == CtrRemittanceApi::class.java.simpleName && errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN001.code){
                    errorDetailInfo.messageCode = ErrorCode.ERR_MSG_PTN003.code
                }
                // Every error returns false, so none is retried.
                return false
            }
        }
    }
    companion object {
        internal const val INITIAL_INDEX = 0

    }
    /**
     * Set in onBindViews to the footer added to the child transaction; it is read only after that
     * assignment.
     */
    private lateinit var authFragment : CertificationFooterFragment
}
