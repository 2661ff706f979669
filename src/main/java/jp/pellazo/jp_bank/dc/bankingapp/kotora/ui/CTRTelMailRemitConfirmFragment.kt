/*
 * Runs the confirmation screen for a remittance addressed by phone number or mail address. It
 * fills the view model from the session cache and embeds a certification footer child fragment. It
 * reacts to authentication through AuthCallback, which initObserver installs as the shared
 * auth-complete handler. After authentication, awaitConfirm posts the remittance through the ATR
 * view model and, on success, passes the response to onError, which stores the bank's results in
 * the session and then either asks about auto-financing or navigates to the finish screen. A local
 * broadcast receiver is registered in onCreateView and unregistered before that navigation or in
 * onDestroy, while the preference executed flag is reset to Not_Executed at several points.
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.bank.api.CtrRemittanceApi
import app.bank.info.AccountInfoCache
import app.binding.CtrTelMailRemitConfirmBinding
import app.ctr.callbacks.CtrTelMailReceiver
import app.ctr.callbacks.NoOpDialogCallback
import app.ctr.callbacks.RemittanceDialogCallback
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.api.request2.ApiResponse
import app.prefs.AppPreferences
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import certification.CertificationFooterFragment
import config.AppConfig
import constants.CTRRemitteePart as AlternateSignCode
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.home.HomeTab
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import ui.UtilDialogFragment
import handler.ViewHandlerHolder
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
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitConfirmViewModel
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.fido.FidoAppLauncher

/**
 * 【振込（電話・メール）】振込確認画面コントローラ
 */
class CTRTelMailRemitConfirmFragment : BaseFragment(), CoroutineScope {

    /**
     * Receiver for the "localBroadcast.action" filter, kept as a field so that onCreateView can
     * drop an earlier registration before making a new one, and so that onError and onDestroy can
     * unregister it.
     */
    var localBroadcastReceiver: CtrTelMailReceiver? = null

    /**viewModel  */
    lateinit var mViewModel: CTRTelMailRemitConfirmViewModel

    /**binding  */
    lateinit var mBinding: CtrTelMailRemitConfirmBinding

    /**コンテキスト */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**FIDO認証用viewModel  */
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel

    // FIDO ViewModel用のFactory
    lateinit var mFidoViewModelFactory: ViewModelFactory

    /**ＡＴＲ取得用viewModel  */
    lateinit var mATRComponentViewModel: ATRComponentViewModel

    /**Dialog処理用Component  */
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    /**FireBase Analytics */
    lateinit var mFireBaseAnalyticsHelper : AnalyticsTracker

    /**d.アプリ共通設定 */
    lateinit var mPrefManager: AppPreferences

    /**お取引結果ダイアログ表示用viewModel  */
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    /**
     * Child fragment that onBindViews adds into R.id.layout_app_qr; its arguments carry the
     * FidoQRCodeParameter under the key "NaviParameter".
     */
    lateinit var mAuthFragment: CertificationFooterFragment

    /**
     * Random identifier created once per fragment object and passed to FidoAppLauncher.launch in
     * AuthCallback; a recreated fragment gets a new value.
     */
    val TAG = UUID.randomUUID().toString()

    /** 残高照会用viewModel */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /** チェック処理（ユーザー以外）用Factory */
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Each listed view model is a lateinit field, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mFidoAuthComponentViewModel,
            mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel,
        )
    }

    /**
     * Errors from this screen pass through RemitErrorHandler, which is bound to the parent
     * fragment manager.
     */
    override fun createNavigator(): ErrorHandler {
        return RemitErrorHandler(parentFragmentManager, this)
    }

    /**
     * Returns mViewModel through requireViewModel and has the same lateinit requirement.
     */
    override fun createViewModel(): BaseViewModel {
        return requireViewModel()
    }

    override fun getDelayMillis(): Long = 20

    /**
     * The screen's own view model is scoped to this fragment, while the FIDO, ATR, app-store and
     * account view models are scoped to the activity, so other fragments that request them from
     * the same activity with these factories receive the same instances.
     */
    override fun onBindViews() {
        // BindingオブジェクトにViewModel、Fragmentを設定する
        mBinding.fragment = this
        // A null factory makes ViewModelProviders use its default factory.
        mViewModel = ViewModelProviders.of(this, null).get(CTRTelMailRemitConfirmViewModel::class.java)
        mFidoAuthComponentViewModel = ViewModelProviders.of(requireActivity(), mFidoViewModelFactory).get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(requireActivity(), mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(requireActivity(), null).get(AppStoreComponentViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        // This runs after mViewModel is assigned, because requireViewModel reads that lateinit
        // field.
        mBinding.viewModel = requireViewModel()

        // 認証QRコード画面の表示
        val transaction = childFragmentManager.beginTransaction()
        mAuthFragment = CertificationFooterFragment()
        val navParam = FidoQRCodeParameter()
        // セッション情報を取得する
        val session = AccountInfoCache.getInstance().getSession()
        // authType follows the session's alternateSignCode: the address code gives
        // CTR_ALIAS_MAIL_REMIT and the phone code gives CTR_ALIAS_TEL_REMIT, while any other code
        // leaves authType unset here.
        if(AlternateSignCode.CTR_ALTERNATE_SIGN_ADDR.value() == session.telMailRemitteeAccountInfo.alternateSignCode) {
            // 振込（メール）
            navParam.authType = AuthType.CTR_ALIAS_MAIL_REMIT
        } else if(AlternateSignCode.CTR_ALTERNATE_SIGN_TEL.value() == session.telMailRemitteeAccountInfo.alternateSignCode) {
            // 振込（電話）
            navParam.authType = AuthType.CTR_ALIAS_TEL_REMIT
        }
        // qrCode is set to this class's name as a plain string literal.
        navParam.qrCode = "CTRTelMailRemitConfirmFragment"

        mAuthFragment.arguments =  bundleOf("NaviParameter" to navParam)
        transaction.add(R.id.layout_app_qr, mAuthFragment, null)
        // commit() schedules the add and does not put it on the back stack.
        transaction.commit()
    }

    /**
     * Copies session data into the view model's LiveData display fields using .value, which must
     * be called on the main thread. Each field receives exactly the source assigned to it below,
     * whatever its name. amount.toLong() throws NumberFormatException if the stored amount is not
     * a plain integer string.
     */
    override fun onEnter() {

        // セッション情報を取得する
        val session = AccountInfoCache.getInstance().getSession()
        // 【振込（電話・メール）】サービス 情報で取得した値を取得する（電話・メール番号等の情報も入っている）
        val telMailRemitteeAccountInfo = session.telMailRemitteeAccountInfo
        // selectedRemitteeAccountInfo supplies the recipient's account id and names, whereas
        // telMailRemitteeAccountInfo supplies the address or phone, the amount and the message.
        val recipientAccountInfo = session.selectedRemitteeAccountInfo

        // 取得した情報を画面に設定する
        // 振込金額
        requireViewModel().displayAmount.value = telMailRemitteeAccountInfo.addressOrTel
        // 手数料
        requireViewModel().displayFee.value = FormatUtils.replaceIdeographicSpace(telMailRemitteeAccountInfo.remitteeAccountNameCanat)
        // 振込日付
        requireViewModel().displayDate.value = FormatUtils.formatYenWithSpace(telMailRemitteeAccountInfo.amount.toLong())
        // 受取人口座
        requireViewModel().displayRecipient.value = FormatUtils.formatDashedCode(recipientAccountInfo.accountId)
        // 口座名
        requireViewModel().displayMessage.value = FormatUtils.replaceIdeographicSpace(recipientAccountInfo.accountNameCanat)
        // 口座名義人漢字
        requireViewModel().displayAccount.value =
            if (recipientAccountInfo.accountNameNameKanji.isEmpty()) {
                // An empty kanji name displays "" and sets agreed to false. Any non-empty name
                // sets agreed to true and is displayed after replaceIdeographicSpace.
                requireViewModel().agreed.value = false
                ""
            } else {
                requireViewModel().agreed.value = true
                FormatUtils.replaceIdeographicSpace(recipientAccountInfo.accountNameNameKanji)
            }
        // 振込指定報
        requireViewModel().displayNote.value = telMailRemitteeAccountInfo.remitteeMessage
        // 実行フラグを初期化
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value()

        // isLoading is set only after every display field and the executed flag have been set.
        requireViewModel().isLoading = true
    }

    /**
     * Replaces whatever handler ViewHandlerHolder held with a new AuthCallback; awaitConfirm later
     * calls back through this same slot.
     */
    override fun initObserver() {
        // 認証完了時のコールバックを登録する
        ViewHandlerHolder.authCompleteHandler = AuthCallback(this)
    }

    /**
     * Rewrites one error case before it is shown. When the error came from CtrRemittanceApi,
     * matched by simple class name, with ERR_MSG_PTN001, it resets the executed flag to
     * Not_Executed and changes the message code to ERR_MSG_PTN003.
     */
    private class RemitErrorHandler(manager: FragmentManager, private val fragment: CTRTelMailRemitConfirmFragment) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {

            // 振込（全画面共通）遷移不許可ページエラーの場合は、メッセージを差し替える
            if ((CtrRemittanceApi::class.java.simpleName == errorDetailInfo.className)
                && (ErrorCode.ERR_MSG_PTN001.value() == errorDetailInfo.messageCode)) {
                //　実行フラグを初期化する
                fragment.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value()

                // コード差し替え
                errorDetailInfo.messageCode = ErrorCode.ERR_MSG_PTN003.value()
            }
            // Returns false for every error, including the rewritten one.
            return false
        }
    }

    /**
     * 認証完了時のコールバック
     */
    internal class AuthCallback(private val fragment: CTRTelMailRemitConfirmFragment)
        : FidoCallback {
        /**
         * Does nothing on completion; the work happens in onResult, awaitConfirm and onError.
         */
        override fun onComplete() {}

        /**
         * The result must be an ApiResponse whose data is a
         * PostFidoStartInternalTransfersResponse, otherwise the casts throw ClassCastException.
         * oobStatusHandle is stored in the view model before the branch, so both paths have it.
         */
        override fun onResult(parameter: ResultParameter) {
            // データの取得
            val apiResponse = parameter.resultObject as ApiResponse
            val dataResponse = apiResponse.data as PostFidoStartInternalTransfersResponse

            // 各データを保持する
            fragment.requireViewModel().oobStatusHandle = dataResponse.oobStatusHandle
            val buttonType = parameter.buttonType
            val rawData = dataResponse.rawdata
            // OPEN_FIDO hands rawdata to the external FIDO app or sends the user to the store,
            // while any other button type builds the in-app QR parameter below.
            if (buttonType == ButtonType.OPEN_FIDO) {
                // The flag reset runs in an IO coroutine that is not awaited, so it may finish
                // after the app launch below has started.
                CoroutineScope(Dispatchers.IO).launch {
                    //　実行フラグを初期化する
                    fragment.mPrefManager.executedFlag = ExecutionStatus.Not_Executed.value()
                }

                // アプリ起動処理
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireActivity())) {
                    // FIDO連携
                    FidoAppLauncher.launch(
                        fragment.requireContext(),
                        AppConfig.fidoPackageName,
                        AppConfig.youchoApp,
                        fragment.TAG,
                        rawData
                    )
                } else {
                    // PlayStore起動
                    if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireActivity()) == "0") {
                        // This dialog is shown only when openPlayStore returns "0", and
                        // NoOpDialogCallback is its listener.
                        val dialogFragment  = UtilDialogFragment(
                            title =  fragment.getString(R.string.dialog_title_info),
                            message = fragment.getString(R.string.msg_common_error_001),
                            okBtn = fragment.getString(R.string.button_text_ok),
                            listener = NoOpDialogCallback()
                        )

                        dialogFragment.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }
            } else {
                // PIN認証の場合、認証コンポーネントに設定
                fragment.requireViewModel()
                // Maps response fields one to one: transactionId from bankProcessingDate, amount
                // from bankProcessingTime, memo from rawdata, sessionToken from qrImage, recipient
                // from oobStatusHandle and accountNumber from bankProcessingNumber.
                val parameter = PostFidoStartInternalTransfers().apply {
                    transactionId = dataResponse.bankProcessingDate
                    amount = dataResponse.bankProcessingTime //取引時刻
                    memo = rawData
                    sessionToken = dataResponse.qrImage //認証用QR文字列
                    recipient = dataResponse.oobStatusHandle //OOB処理用ステータスハンドル
                    accountNumber = dataResponse.bankProcessingNumber

                }

                // PIN認証画面の場合、認証コンポーネントに設定
                val navHostFragment = fragment.parentFragment as NavHostFragment

                // 現在のセッション情報を取得する
                val session = AccountInfoCache.getInstance().getSession()
                // Uses the same alternateSignCode branching as onBindViews, and any other code
                // shows no QR screen. The casts require this fragment to sit in a NavHostFragment
                // whose parent is CTRParentFragment, otherwise they throw ClassCastException.
                if(AlternateSignCode.CTR_ALTERNATE_SIGN_ADDR.value() == session.telMailRemitteeAccountInfo.alternateSignCode) {
                    // 振込（メール）
                    val parentFragment = navHostFragment.parentFragment as CTRParentFragment
                    parentFragment.showFidoQrCode(parameter, AuthType.CTR_ALIAS_MAIL_REMIT)
                }else if(AlternateSignCode.CTR_ALTERNATE_SIGN_TEL.value() == session.telMailRemitteeAccountInfo.alternateSignCode) {
                    // 振込（電話）
                    val parentFragment = navHostFragment.parentFragment as CTRParentFragment
                    parentFragment.showFidoQrCode(parameter, AuthType.CTR_ALIAS_TEL_REMIT)
                }

            }
        }

        /**
         * Reaches CTRParentFragment through the NavHostFragment parent, with the same cast
         * requirement as onResult, and asks it to register its navigation callback again.
         */
        override fun onCancel() {
            // 共通キャンセル処理
            val navHostFragment = fragment.parentFragment as NavHostFragment
            val commonFragment: CTRParentFragment = navHostFragment.parentFragment as CTRParentFragment
            commonFragment.registerNavigationCallback()
        }

        /**
         * Shows the dialog_title_fido_uninstall_error dialog. Its confirm button does nothing. Its
         * cancel button saves the RETURN_CURRENT_BALANCE_TAB token and then opens
         * AppConfig.youchoApp if the FIDO app is installed, or the store if it is not.
         */
        override fun onDismiss() {
            val dialogFragment = UtilDialogFragment(
                title = fragment.getString(R.string.dialog_title_fido_uninstall_error),
                message = fragment.getString(R.string.msg_common_error_007),
                okBtn = fragment.getString(R.string.button_text_ok),
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        // 認証アプリがインストール済みの場合は認証アプリを、未インストールの場合はストアを起動する
                        if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireContext())) {
                            // 「お取引結果」に渡すパラメータ
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value())

                            // FIDOアプリUSER用画面から認証アプリを起動
                            fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.youchoApp)).apply {
                                // FLAG_ACTIVITY_NEW_TASK starts the ACTION_VIEW intent in its own
                                // task. startActivity throws ActivityNotFoundException if nothing
                                // handles the URI.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        } else {

                            // 「お取引結果」に渡すパラメータ
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value())

                            // PlayStore
                            fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireContext())
                        }
                    }
                }
            )
            // Records the analytics event before the dialog is shown.
            Popinfo.trackEvent(fragment.context,"cotraRemitFidoAuthenticationUnregisteredErrorDialog.display", null)
            dialogFragment.show(fragment.parentFragmentManager,  UtilDialogFragment::class.java.simpleName)
        }

        /**
         * awaitConfirm calls this only for a remittance with no error and non-null data. The
         * response must be a PostCTRRemittanceResponse or the cast throws. The bank date, time,
         * auto-financing data and remittee name are written into the session's
         * telMailRemitteeAccountInfo, and a null autoFinancingAmount or stateInfomation becomes an
         * empty string.
         */
        override fun onError(response: Any?) {
            response as PostCTRRemittanceResponse
            val viewModel = fragment.requireViewModel()
            val session = AccountInfoCache.getInstance().getSession()
            val pfmInfo =  session.telMailRemitteeAccountInfo
            // 取得した値を振込情報に格納する
            pfmInfo.bankProcessingDate = response.bankProcessingDate
            pfmInfo.bankProcessingTime = response.bankProcessingTime
            pfmInfo.autoFinancingOccurrenceExistence = response.autoFinancingOccurrenceExistence
            pfmInfo.autoFinancingAmount = response.autoFinancingAmount ?:""
            pfmInfo.remitteeName = response.remitteeName
            viewModel.stateInformation = response.stateInfomation ?: ""

            // Auto-financing counts as used only when the stored flag equals AUTO_FINANCING_USED
            // exactly. Any other value, including an empty one, leads to the finish screen.
            val isAutofinancingUsed = AutoFinancingFlag.AUTO_FINANCING_USED.value() == pfmInfo.autoFinancingOccurrenceExistence

            if (isAutofinancingUsed) {
                // 自動融資
                val autoFinancingAmount = "￥${
                    FormatUtils.groupedCount(FormatUtils.parseLongSafely(pfmInfo.autoFinancingAmount))}"

                // The amount shown is the stored amount after parseLongSafely and groupedCount,
                // prefixed with ￥ and inserted into msg_send_6_0_info_001 by format. The yes/no
                // answer goes to RemittanceDialogCallback.
                val dialogFragment = UtilDialogFragment(
                    title = fragment.getString(R.string.dialog_title_auto_financing),
                    message = fragment.getString(R.string.msg_send_6_0_info_001).format(autoFinancingAmount),
                    okBtn = fragment.getString(R.string.button_text_yes),
                    cancelBtn = fragment.getString(R.string.button_text_no),
                    listener = RemittanceDialogCallback(fragment)
                )
                dialogFragment.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            } else {
                // ローカルブロードキャストレシーバーがNullでない場合は「S3：お取引結果画面・振込完了」にて不要になるため解除
                if (fragment.localBroadcastReceiver != null) {
                    // Unregisters the receiver before navigating; the field keeps its reference,
                    // so onDestroy unregisters the same receiver again.
                    LocalBroadcastManager.getInstance(fragment.requireActivity())
                        .unregisterReceiver(fragment.localBroadcastReceiver!!)
                }
                // S3：お取引結果画面・振込完了
                NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_ctrTelMailRemitConfirmFragment_to_ctrTelMailRemitFinishFragment)
            }
        }

        /**
         * Posts the remittance with AUTO_FINANCING_UNUSED on an IO coroutine, suspends until it
         * returns and gives the raw result to the caller.
         */
        override suspend fun fetchStatus(): Any? {
            val completable = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.requestRemittance(fragment.requireViewModel().buildRemitParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.value()))
            }
            return completable.await()
        }

        // 確認処理記述
        override suspend fun awaitConfirm() {
            // Sends the same request as fetchStatus.
            val completable = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.requestRemittance(fragment.requireViewModel().buildRemitParams(AutoFinancingFlag.AUTO_FINANCING_UNUSED.value()))
            }
            val apiResponse = completable.await()
            // The result is handled in a new Main coroutine that awaitConfirm does not wait for,
            // so awaitConfirm returns before errorState is set or onError runs.
            CoroutineScope(Dispatchers.Main).launch {
                if (apiResponse.hasError()) {
                    // エラーバリエーション処理
                    // エラー画面表示処理の準備
                    fragment.requireViewModel().errorState.value = apiResponse.error
                } else {
                    // 取得したデータ
                    val data = apiResponse.data

                    // If there is no error and data is null, nothing changes.
                    if (data != null) {
                        // 処理に成功した場合のみ、認証完了ハンドラを呼び出す
                        ViewHandlerHolder.authCompleteHandler.onError(data)
                    }
                }
            }
        }
    }

    /**
     * viewModelインスタンスを返却する。
     *
     * @return viewModel
     */
    fun requireViewModel(): CTRTelMailRemitConfirmViewModel {
        // Throws UninitializedPropertyAccessException if called before onBindViews assigns
        // mViewModel.
        return mViewModel
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories, preferences and
        // analytics helper are assigned when attachment continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Popinfo API
        Popinfo.trackEvent(this.context, "cotraRemitConfirm.remittanceAlternativeCode.display", null)

        // FireBase Analytics
        mFireBaseAnalyticsHelper.logItemSelection("CTRTelMailRemitConfirmFragment", "self_init")

        // The binding is inflated before the super call; super's return value is ignored and
        // mBinding.root is returned instead.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_tel_mail_confirm, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        //　画面からの遷移の場合
        //　ローカルブロードキャストレシーバーのインスタンスを生成
        if (localBroadcastReceiver != null) {
            // Any receiver left from an earlier view of this same fragment instance is
            // unregistered before a fresh CtrTelMailReceiver replaces it, so each instance keeps
            // at most one registration.
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(localBroadcastReceiver!!)
        }
        localBroadcastReceiver = CtrTelMailReceiver(this)

        // Registers the receiver with the activity's LocalBroadcastManager for the action
        // "localBroadcast.action".
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(localBroadcastReceiver!!, IntentFilter("localBroadcast.action"))

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whichever receiver the field still holds; the field itself is not cleared.
        localBroadcastReceiver?.let { LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it) }
    }

}
