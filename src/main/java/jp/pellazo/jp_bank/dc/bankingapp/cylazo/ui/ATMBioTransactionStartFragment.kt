/*
 * Runs the screen that starts or extends an ATM transaction with FIDO biometric authentication.
 * onCreateView inflates mBinding and registers a local broadcast receiver. onBindViews, which
 * dereferences mBinding and so needs that inflation first, then obtains the view models and adds
 * the footer child fragment, and onEnter copies the navigation arguments into the screen view
 * model. initObserver installs FidoAuthCallbackHandler in the global ViewHandlerHolder. Its
 * onResult stores oobStatusHandle, starts FidoAuthInitTask and opens the FIDO app or its store
 * page. awaitConfirm then fetches the auth status with that handle and hands successful data to
 * the installed handler's onError, which navigates to the finish screen with a
 * TransactionStartParameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.request2.ApiResponse
import app.cylazo.binding.ATMBioTransactionStartBaseBinding
import bundle.BundleArgs
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import config.AppConfig
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import coroutine.continuation.ViewModelFactory as FidoViewModelFactory
import handler.ViewHandlerHolder
import app.home.HomeTab
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostStartAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.TransactionStartParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.atm.listener.AppStartFooterFragment
import app.atm.listener.AuthCompleteReceiver
import app.atm.listener.FidoAuthInitTask
import app.atm.listener.StartBackNavigationListener
import ui.UtilDialogFragment
import java.util.UUID
import app.fido.FidoAppLauncher

/**
 * ATM取引始め画面クラス
 */
class ATMBioTransactionStartFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ATMBioTransactionStartBaseBinding

    /**
     * Never assigned in this class; it must be set from outside before onBindViews reads it.
     */
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioTransactionStartViewModel
    val viewModel: ATMBioTransactionStartViewModel get() = mViewModel
    /**
     * Must be set before onCreateView, which logs through it before inflating anything.
     */
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /** FIDO認証コンポーネントのViewModel */
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    /**
     * The same factory builds both the activity-scoped FIDO view model and the fragment-scoped ATR
     * view model.
     */
    lateinit var mFidoViewModelFactory: FidoViewModelFactory
    private lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    /** FIDO認証完了BroadCastReceiver */
    private var fidoBroadcastReceiver: AuthCompleteReceiver? = null
    private lateinit var mATRComponentViewModel: ATRComponentViewModel

    private lateinit var mAppStartFooterFragment: AppStartFooterFragment

    /**
     * A new random value is made for each fragment instance and passed to FidoAppLauncher.launch
     * as the request hash.
     */
    val requestHash = UUID.randomUUID().toString()

    /**
     * Reads two lateinit fields, so this must run after onBindViews; the screen's own view model
     * is supplied separately by createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mFidoAuthComponentViewModel,
            mATRComponentViewModel
        )
    }

    override fun createViewModel() = mViewModel

    override fun getDelayMillis(): Long {
        return 30
    }

    override fun onBindViews() {
        mBinding.setFragment(this)
        // Scoped to this fragment; the FIDO view model below is scoped to the activity, so other
        // fragments of that activity share it, and checkNotNull throws if the fragment is
        // detached.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[ATMBioTransactionStartViewModel::class.java]
        mFidoAuthComponentViewModel = ViewModelProviders.of(checkNotNull(activity), mFidoViewModelFactory)[FidoAuthComponentViewModel::class.java]
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory)[ATRComponentViewModel::class.java]
        // A null factory makes ViewModelProviders fall back to its default factory.
        mAppStoreComponentViewModel = ViewModelProviders.of(this, null)[AppStoreComponentViewModel::class.java]
        // Set after mViewModel is obtained so the layout's bindings see the live view model.
        mBinding.viewModel = mViewModel

        //フッターボタンのFragmentを追加
        childFragmentManager.beginTransaction().apply {
            // A new footer is created and added to R.id.btn_app_start on every call; commit()
            // applies the transaction asynchronously.
            mAppStartFooterFragment = AppStartFooterFragment()
            val naviParameter = FidoQRCodeParameter().apply {
                // The footer receives this screen's class name in the qrCode field, stored under
                // "NaviParameter".
                qrCode = "ATMBioTransactionStartFragment"
            }
            mAppStartFooterFragment.arguments = Bundle().apply {
                putParcelable("NaviParameter", naviParameter)
            }
            add(R.id.btn_app_start, mAppStartFooterFragment)
        }.commit()
    }

    override fun onEnter() {
        // The arguments must hold a TransactionStartParameter under "NaviParameter", otherwise
        // checkNotNull throws IllegalStateException.
        val naviParameter =
            checkNotNull(BundleArgs.getParcelable(requireArguments(), "NaviParameter", TransactionStartParameter::class.java))

        mViewModel.transactionFlag.value = naviParameter.transactionFlag
        // For example, a flag of "1" gives true (start), and any other value, including null,
        // gives false; onDismiss makes the same "1" split.
        mViewModel.isTransactionStart.value = naviParameter.transactionFlag == "1"
        mViewModel.accountNumber.value = AccountInfoCache.instance.session.selectedAccountId
        // Both values come from the cached selected account id; the second is run through
        // formatDashedCode for display.
        mViewModel.formattedAccountNumber.value = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedAccountId)

    }

    override fun initObserver() {
        // The holder is a global slot, so each call replaces any previous handler with one that
        // references this fragment.
        ViewHandlerHolder.authCompleteHandler =
            FidoAuthCallbackHandler(
                this
            )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as AndroidSupportInjection expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * ＜戻る＞
     *
     * @param view
     */
    @Suppress("UNUSED_PARAMETER")
    fun onClickBack(view: View) {
        // 連打防止（前回押下から500ミリ秒未満は処理しない）
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            // For example, a second tap 300 ms after the first is ignored; the timestamp lives in
            // the shared ClickDebouncer, so taps on other screens that use it also count.
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        firebaseAnalyticsHelper.logItemSelection("ATMBioTransactionStartFragment", "btn_cmn_navi_back_click")
        // Pops the back stack to the ATM bio menu destination, passing true.
        PendingNavigator.forFragment(this).popBackStackTo(R.id.atmBioMenuFragment, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Firebaseログ出力
        firebaseAnalyticsHelper.logItemSelection("ATMBioTransactionStartFragment", "self_init")

        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_atm_bio_transaction_start,
                container,
                false,
                null
            )

        // The base implementation runs after mBinding exists; its return value is discarded and
        // mBinding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // 登録済みのFIDO認証完了BroadCastReceiverを解除してから再登録する
        if (fidoBroadcastReceiver != null) {
            // Unregistering any earlier receiver first keeps two receivers from both reacting to
            // one broadcast.
            LocalBroadcastManager.getInstance(checkNotNull(activity)).unregisterReceiver(checkNotNull(fidoBroadcastReceiver))
        }

        // Listens only on LocalBroadcastManager for the "localBroadcast.action" action; the new
        // receiver is stored so it can be unregistered later.
        LocalBroadcastManager.getInstance(checkNotNull(activity)).registerReceiver(
            AuthCompleteReceiver(this).also {
                fidoBroadcastReceiver = it
            },
            IntentFilter("localBroadcast.action"))

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        //Firebaseログ出力
        firebaseAnalyticsHelper.logFragmentScreenView(checkNotNull(activity), "ATMBioTransactionStartFragment")
        //メインタブ遷移ハンドラー設定処理
        ViewHandlerHolder.mainTabTransitionHandler =
            StartBackNavigationListener(this)
    }

    override fun onDestroyView() {
        // Unregisters the receiver while the activity is still reachable; the field is then
        // cleared.
        fidoBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(checkNotNull(activity)).unregisterReceiver(it)
        }
        fidoBroadcastReceiver = null
        super.onDestroyView()
    }

    /** The icon's tap (the binding's handler), as in ATMBioTransactionEndFragment. */
    fun onClickIcon(view: View) = onThrottledClick(view)

    /**
     * Used by the callback handler to check for and open the FIDO app.
     */
    fun getAppStoreComponentViewModel(): AppStoreComponentViewModel {
        return mAppStoreComponentViewModel
    }

    /**
     * エラーダイアログ表示
     */
    fun showErrorDialog() {
        //Dialogに設定する値
        val title = getString(R.string.dialog_title_info)
        // The listener's callbacks do nothing, so this dialog only informs; onResult shows it when
        // openPlayStore returns "0".
        val message = getString(R.string.msg_common_error_001)
        val okBtnName = getString(R.string.button_text_ok)
        val dialogListener = object : UtilDialogFragment.DialogListener {
            override fun onConfirm() {
                //特に処理なし
            }

            override fun onCancel() {
                //特に処理なし
            }
        }

        //Dialog表示
        val dialog = UtilDialogFragment(
            title = title,
            message = message,
            positiveButtonText = okBtnName,
            dialogListener = dialogListener
        )
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * FIDO認証コールバック
     */
    private class FidoAuthCallbackHandler(private val fragment: ATMBioTransactionStartFragment) : FidoCallback {

        /**
         * Depends on onResult having stored oobStatusHandle first; the caller is suspended until
         * fetchAuthStatus returns on the IO dispatcher.
         */
        override suspend fun awaitConfirm() {
            // バックグラウンドスレッドで認証ステータスを取得する
            val apiResponse = CoroutineScope(Dispatchers.IO).async {
                    fragment.mViewModel.run {
                        fetchAuthStatus(oobStatusHandle)
                    }
            }.await()
            // バックグランドスレッドからメインスレッドへ結果を渡す
            CoroutineScope(Dispatchers.Main).launch {
                if (apiResponse.hasError()) {
                    // APIレスポンスの結果エラーの場合は、エラー表示
                    fragment.mViewModel.errorState.postValue(apiResponse.error)
                } else {
                    // Successful non-null data goes to the handler currently installed in the
                    // holder; while this handler is installed, its onError navigates to the finish
                    // screen. Null data does nothing.
                    apiResponse.data?.let {
                        ViewHandlerHolder.authCompleteHandler.onError(it)
                    }
                }
            }
        }

        override suspend fun fetchStatus(): Any {
            TODO("not implemented")
        }

        override fun onCancel() {
            // On cancel, the back navigation listener for this fragment is installed again.
            ViewHandlerHolder.mainTabTransitionHandler =
                StartBackNavigationListener(fragment)
        }

        override fun onComplete() {

        }

        /**
         * FIDO認証開始レスポンス受信コールバック
         *
         * @param resultParameter
         * FIDO認証開始結果
         */
        override fun onResult(resultParameter: ResultParameter) {
            // レスポンスからoobStatusHandleを取得する
            val apiResponse =
                resultParameter.resultObject as ApiResponse
            // The casts throw ClassCastException on an unexpected type, and the !! on the next
            // line throws NullPointerException if the response has no data.
            val resObject = apiResponse.data as PostFidoStartNoTransactionResponse?
            fragment.mViewModel.oobStatusHandle = resObject!!.oobStatusHandle
            //サーバーから値を取得した後に、非同期処理を開始する
            CoroutineScope(Dispatchers.IO).launch(block = FidoAuthInitTask(fragment))

            // If the FIDO app is installed it is launched with the request hash and the response's
            // rawdata; otherwise the store page is opened.
            if (fragment.getAppStoreComponentViewModel().isFidoAppInstalled(checkNotNull(fragment.activity))) {
                // FIDOアプリがインストール済みの場合は外部連携処理を呼び出す
                FidoAppLauncher.launch(
                    fragment.requireContext(),
                    AppConfig.FIDO_AF_PACKAGE_NAME,
                    AppConfig.YOUCHO_APP,
                    fragment.requestHash,
                    resObject.rawdata
                )
            } else {
                val resCode = fragment.getAppStoreComponentViewModel().openPlayStore(checkNotNull(fragment.activity))
                // Only "0" shows the error dialog; any other result code does nothing further.
                if (resCode == "0") {
                    fragment.showErrorDialog()
                }
            }
        }

        /**
         * ATM認証開始レスポンスを受け取り、取引開始完了画面へ遷移する
         *
         * @param resultObject
         * ATM認証開始レスポンス
         */
        override fun onError(resultObject: Any?) {
            // Unregisters the completion receiver before leaving the screen; the field itself is
            // left set.
            if (fragment.fidoBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(checkNotNull(fragment.activity)).unregisterReceiver(checkNotNull(fragment.fidoBroadcastReceiver))
            }

            val navigator = PendingNavigator.forFragment(fragment)
            // Throws ClassCastException unless the object is a PostStartAtmAuthResponse.
            val response = resultObject as PostStartAtmAuthResponse
            // Copies the bank processing date, time and number, plus the authentication start, end
            // and expiry values, from the response.
            val transactionStartParameter = TransactionStartParameter().apply {
                this.bankProcessingDate = response.bankProcessingDate
                this.bankProcessingTime = response.bankProcessingTime
                this.bankProcessingNumber = response.bankProcessingNumber
                authenticationStartDate = response.authenticationStartDate
                authenticationStartTime = response.authenticationStartTime
                authenticationEndDate = response.authenticationEndDate
                authenticationEndTime = response.authenticationEndTime
                authenticationExpiresIn = response.authenticationExpiresIn
                // The !! throws if onEnter never set the flag.
                transactionFlag = fragment.mViewModel.transactionFlag.value!!
            }
            val bundle = Bundle()
            // Uses the same "NaviParameter" key that onEnter reads its own arguments from.
            bundle.putParcelable("NaviParameter", transactionStartParameter)
            navigator.navigateWithArgs(R.id.action_atmBioTransactionStartFragment_to_atmBioTransactionStartFinishFragment, bundle)
        }

        /**
         * FIDO認証未登録エラーダイアログ表示
         */
        override fun onDismiss() {
            val eventName: String
            val messageCode: String

            //FlagによりEvent名、MsgIDを変更
            when(fragment.mViewModel.transactionFlag.value) {
                "1" -> {
                    eventName = "transactionStartFidoAuthenticationUnregisteredErrorDialog.display"
                    messageCode = fragment.getString(R.string.msg_abs_03_01_error_001)
                }
                else -> {
                    eventName = "transactionExtensionFidoAuthenticationUnregisteredErrorDialog.display"
                    messageCode = fragment.getString(R.string.msg_abs_03_01_error_002)
                }
            }

            //Dialogに設定する値
            val title = fragment.getString(R.string.dialog_title_fido_uninstall_error)
            val message = messageCode
            val okBtnName = fragment.getString(R.string.button_text_ok)
            val dialogListener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {
                    //特に処理なし
                }

                // Both branches save the current-balance tab token first. With the FIDO app
                // installed, AppConfig.YOUCHO_APP is opened as an ACTION_VIEW intent in a new
                // task; otherwise the store page is opened and its result code is ignored.
                override fun onCancel() {
                    if (fragment.getAppStoreComponentViewModel().isFidoAppInstalled(fragment.requireContext())) {
                        // 戻り先（現在残高タブ）を保存
                        ViewHandlerHolder.authInfoUpdateHandler.setToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)

                        val uri = Uri.parse(AppConfig.YOUCHO_APP)
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            // Assigning flags replaces any existing flags with
                            // FLAG_ACTIVITY_NEW_TASK alone.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        fragment.requireContext().startActivity(intent)
                    } else {
                        // 戻り先（現在残高タブ）を保存
                        ViewHandlerHolder.authInfoUpdateHandler.setToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)

                        fragment.getAppStoreComponentViewModel().openPlayStore(fragment.requireContext())
                    }
                }
            }
            val dialog = UtilDialogFragment(
                title = title,
                message = message,
                positiveButtonText = okBtnName,
                dialogListener = dialogListener
            )

            //Popinfoイベント送信
            Popinfo.trackEvent(fragment.context, eventName, null)

            dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)

        }


    }

}
