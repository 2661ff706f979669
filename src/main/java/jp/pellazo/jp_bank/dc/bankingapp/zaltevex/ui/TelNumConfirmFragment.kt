/*
 * Shows the screen that confirms a phone number change and runs the FIDO authentication that comes
 * before the change. onEnter copies a TelConfirmParameter from the arguments into the
 * activity-scoped view model. It then attaches a CertificationFooterFragment, fed with an
 * AuthTelParameter built from those values. initObserver installs an AuthCallback as the shared
 * ViewHandlerHolder.authCompleteHandler, which reacts to FIDO results in one of three ways: it
 * launches the FIDO app, opens the store, or hands a QR parameter to the parent
 * AddressTelParentFragment. When a change response reaches its onError, it copies the response
 * into the view model and navigates to the finish screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.api.request2.ApiResponse
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.zaltevex.binding.TelNumConfirmBindingBase
import app.text.format.FidoCallback
import certification.CertificationFooterFragment
import config.AppConfig
import dagger.android.support.AndroidSupportInjection
import constants.AuthType
import g5.ButtonType
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import address.auth.ui.EmptyListener
import address.auth.ui.TelNumConfirmReceiver
import ui.UtilDialogFragment
import handler.ViewHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.TelConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.TelFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangePhoneNumberResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthTelParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartNoTransaction
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import app.fido.FidoAppLauncher

/**
 * The view models are lateinit and assigned in onBindViews, so createViewModels, createViewModel,
 * onEnter and every callback throw UninitializedPropertyAccessException if they run before
 * onBindViews.
 */
class TelNumConfirmFragment : BaseFragment(), CoroutineScope {

    /**
     * Class.toString() gives "class " followed by the fully qualified name, and this string is
     * what the FIDO app launch and hash receive.
     */
    private val tag: String = TelNumConfirmFragment::class.java.toString()
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mViewModel: TelNumConfirmViewModel
    /** [mViewModel] and the request tag under the names the FIDO callbacks use. */
    val viewModel: TelNumConfirmViewModel get() = mViewModel
    val hash: String get() = tag
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory

    lateinit var authFragment: CertificationFooterFragment

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Adding the same dispatcher twice leaves one element, because a context plus an element with
     * the same key keeps only the right-hand one, so this scope resolves to the main dispatcher
     * alone.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factory and the analytics tracker are
        // set before onCreateView and onBindViews read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @VisibleForTesting
    lateinit var mBinding: TelNumConfirmBindingBase

    /**
     * 指定秒数ごとに処理を行う
     * @return 指定間隔
     */
    override fun getDelayMillis(): Long = delayMillisValue
    /**
     * The interval is the constant 20, which is milliseconds going by the name getDelayMillis.
     */
    private val delayMillisValue: Long
        get() = 20L

    companion object {

        /**
         * DC用認証用パラメータクラスを生成
         */
        fun createAuthParameterFrom(fragment: TelNumConfirmFragment): AuthTelParameter {
            // telNumber takes name, which onEnter fills from TelConfirmParameter.code, and
            // authCode takes telNum, filled from telNumber; each !! throws if onEnter has not set
            // them.
            val param = AuthTelParameter()
            param.telNumber = fragment.mViewModel.name.value!!
            param.authCode = fragment.mViewModel.telNum.value!!
            // currentTelNum only holds the oobStatusHandle after onResult has stored it, so calls
            // made before any FIDO result send whatever value it had before.
            param.sessionId = fragment.mViewModel.currentTelNum
            return param
        }
    }
    /**
     * 認証時APIコールバック
     * 認証に成功した場合と失敗した場合の処理をそれぞれ記述する。
     */
    internal class AuthCallback(
        // 親Fragment
        private val fragment: TelNumConfirmFragment,
        private val context: Context,
    ) : FidoCallback {

        /**
         * QR認証完了ボタン押下時の処理
         */
        override suspend fun fetchStatus(): Any? = CoroutineScope(Dispatchers.IO).async {
            // Runs the change request on the IO dispatcher in a new scope not tied to the
            // fragment, suspends until it finishes and returns the whole response as Any?.
            fragment.mATRComponentViewModel.requestAuthTel(
                createAuthParameterFrom(fragment)
            )
        }.await()


        /**
         * FIDOブロードキャスト受信時の処理
         */
        override suspend fun awaitConfirm() {
            // Sends the same request as fetchStatus and awaits it, then switches to the main
            // dispatcher to act on the result.
            val job = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.requestAuthTel(
                    createAuthParameterFrom(fragment)
                )
            }
            val resultData = job.await()
            CoroutineScope(Dispatchers.Main).launch {
                // An error goes to errorState, while success data goes to the shared handler's
                // onError, which is the finish-screen navigation below whenever this callback is
                // the installed handler.
                if (resultData.hasError()) {
                    fragment.mViewModel.errorState.postValue(resultData.error)
                } else {
                    resultData.data?.let {
                        ViewHandlerHolder.authCompleteHandler.onError(it)
                    }
                }
            }
        }

        /**
         * 端末認証完了
         */
        override fun onComplete() {
            // NOP
        }

        /**
         * FIDO認証成功処理
         *
         * @param parameter 画面間パラメータクラス
         */
        override fun onResult(parameter: ResultParameter) {
            // Both casts throw ClassCastException unless resultObject is an ApiResponse whose data
            // is a PostFidoStartNoTransactionResponse.
            val resultData = (parameter.resultObject as ApiResponse).data
            val fidoResponse = resultData as PostFidoStartNoTransactionResponse

            // Storing the handle here makes later createAuthParameterFrom calls send it as
            // sessionId.
            fragment.mViewModel.currentTelNum = fidoResponse.oobStatusHandle
            // ボタン種別に応じた処理
            when (parameter.buttonType) {
                ButtonType.OPEN_FIDO -> {
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    // activity!! throws if the fragment is detached when the result arrives.
                    val isAppExist = fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)
                    if (isAppExist) {
                        // The FIDO app gets the configured package and URL, this fragment's tag
                        // and the response's raw data.
                        FidoAppLauncher.launch(
                            context,
                            AppConfig.fidoAppPackage,
                            AppConfig.FIDO_APP_URL,
                            fragment.tag,
                            fidoResponse.rawdata
                        )
                    } else {
                        // openPlayStoreの結果を受け取る
                        val result: String = fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!)
                        // A dialog appears only when openPlayStore returns "0"; any other result
                        // shows nothing.
                        if (result == "0") {
                            val dialog: UtilDialogFragment = UtilDialogFragment(
                                fragment.getString(R.string.dialog_title_info),
                                fragment.getString(R.string.msg_common_error_001),
                                fragment.getString(R.string.button_text_ok),
                                listener = EmptyListener())

                            dialog.show(
                                fragment.parentFragmentManager,
                                UtilDialogFragment::class.java.simpleName)
                        }
                    }
                }
                else -> {
                    // Any button type other than OPEN_FIDO takes the QR route, which builds a
                    // FidoQRCodeParameter for CHANGE_TEL_NO from the current view model values.
                    val fidoQRCodeParameter = FidoQRCodeParameter().apply {
                        this.authType = AuthType.CHANGE_TEL_NO
                        this.data = fragment.createAuthParameter()
                        fragment.mViewModel.let {
                            // Each response field is copied into the transaction setter shown
                            // beside it, exactly as paired here. The let block over mViewModel
                            // does not read it.
                            this.extraData = PostFidoStartNoTransaction().also { tran ->
                                tran.setTransactionId(fidoResponse.bankProcessingDate)
                                tran.setAmount(fidoResponse.bankProcessingTime)
                                tran.setMemo(fidoResponse.rawdata)
                                tran.setSessionToken(fidoResponse.qrImage)
                                tran.setRecipient(fidoResponse.oobStatusHandle)
                                tran.setAccountNumber(fidoResponse.bankProcessingNumber)
                            }
                        }
                    }
                    val arguments = Bundle()
                    arguments.putParcelable("NaviParameter", fidoQRCodeParameter)
                    // This fragment must sit in a NavHostFragment whose parent is an
                    // AddressTelParentFragment; otherwise the casts or !! throw.
                    val navHostFragmentParentFragment =
                        fragment.parentFragment as NavHostFragment

                    val parentFragment = navHostFragmentParentFragment.parentFragment!! as AddressTelParentFragment
                    // The parent receives the QR parameter under "NaviParameter", the same key
                    // onEnter uses for the footer.
                    parentFragment.addFidoFragment(arguments)

                }
            }

        }

        /**
         * FIDO認証キャンセル処理
         */
        override fun onCancel() {
            ((fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).registerBackHandler()
        }

        /**
         * FIDO認証ダイアログ終了処理
         */
        override fun onDismiss() {
            // NOP
        }

        /**
         * 変更結果を受け取り完了画面へ遷移する
         *
         * @param obj 変更結果レスポンス
         */
        override fun onError(obj: Any?) {
            // Throws ClassCastException if obj is not a PostShotodokeChangePhoneNumberResponse; a
            // null obj also fails here.
            val shotodokeResponse = obj as PostShotodokeChangePhoneNumberResponse
            // kana and birthDate carry the processing date and time only so that the
            // TelFinishParameter below can read them back as postCode and prefecture.
            fragment.mViewModel.kana.setValue(shotodokeResponse.bankProcessingDate)
            fragment.mViewModel.birthDate.setValue(shotodokeResponse.bankProcessingTime)
            // The receiver is unregistered before navigation, so no further local broadcast
            // reaches this fragment while it leaves.
            if (fragment.broadcastReceiver != null) {
                LocalBroadcastManager.getInstance(fragment.activity!!)
                    .unregisterReceiver(fragment.broadcastReceiver!!)
            }
            val createNavigator = NavigationHelper.forFragment(fragment)
            val parameter = TelFinishParameter().apply {
                this.postCode = fragment.mViewModel.kana.value!!
                this.prefecture = fragment.mViewModel.birthDate.value!!
                this.telNumber = fragment.mViewModel.telNum.value!!
                this.city = fragment.mViewModel.name.value!!
            }
            val arguments = Bundle()
            arguments.putParcelable("NaviParameter", parameter)
            // The finish screen gets postCode, prefecture, telNumber and city under
            // "NaviParameter"; any of the four values still null throws at its !!.
            createNavigator.navigateWithArgs(R.id.action_telNumConfirmFragment_to_telNumChangeFinishFragment,arguments)
            if (fragment.broadcastReceiver != null) {
                LocalBroadcastManager.getInstance(fragment.activity!!)
                    .unregisterReceiver(fragment.broadcastReceiver!!)
            }
        }
    }

    override fun createViewModels() = listOf(mATRComponentViewModel)
    override fun createViewModel() = mViewModel

    override fun onBindViews() {
        mBinding.fragment = this
        // The confirm and app-store view models are scoped to the activity and shared with its
        // other fragments, while the ATR one is scoped to this fragment and built by the injected
        // factory.
        mViewModel = ViewModelProviders.of(activity!!).get(TelNumConfirmViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(
            ATRComponentViewModel::class.java
        )
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!).get(
            AppStoreComponentViewModel::class.java
        )
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        val param: TelConfirmParameter =
            BundleCompat.getParcelable(requireArguments(), "NaviParameter", TelConfirmParameter::class.java)!!
        // These two values must be set before createAuthParameter runs below, because it reads
        // them with !!.
        mViewModel.telNum.setValue(param.telNumber)
        mViewModel.name.setValue(param.code)
        val ft = childFragmentManager.beginTransaction()
        authFragment = CertificationFooterFragment()

        val data = FidoQRCodeParameter().apply {
            this.data = createAuthParameter()
            this.authType = AuthType.CHANGE_TEL_NO
            // The footer receives the fixed string "TelNumConfirmFragment" as its qrCode.
            this.qrCode = "TelNumConfirmFragment"
        }
        val arguments = Bundle()
        arguments.putParcelable("NaviParameter", data)
        authFragment.arguments = arguments
        ft.add(R.id.auth_view, authFragment)
        ft.commit()
        // isLoading is set only after the footer transaction has been committed.
        mViewModel.isLoading = true
    }

    /**
     * The handler is read once, when the fragment is constructed, so a later change to
     * ViewHandlerHolder.viewHandler does not reach this field.
     */
    val viewHandler : ViewHandler = ViewHandlerHolder.viewHandler

    override fun initObserver() {
        // This replaces the shared handler, so whichever fragment ran initObserver last receives
        // every FIDO callback.
        ViewHandlerHolder.authCompleteHandler =
            AuthCallback(this, requireContext())
    }

    // ローカルBC取得
    var broadcastReceiver: TelNumConfirmReceiver? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logItemSelection(
            "TelNumConfirmFragment",
            "self_init"
        )
        // mBinding is assigned before super.onCreateView, so anything the base class does from
        // there can already use the binding.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tel_num_confirm,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on the activity's LocalBroadcastManager in onResume, so it
        // is removed from that same instance here.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "TelNumConfirmFragment"
        )
        // Refreshes the handler captured at construction each time the screen returns to the
        // foreground.
        viewHandler.onRefresh()
        // localreceiver登録
        if (broadcastReceiver != null) {
            // Dropping the previous receiver before creating a new one keeps repeated onResume
            // calls from leaving several receivers registered.
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver!!)
        }
        val localBroadcastManager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(activity!!)
        // Only intents with the action "localBroadcast.action" reach TelNumConfirmReceiver.
        val localFilter = IntentFilter("localBroadcast.action")
        broadcastReceiver =
            TelNumConfirmReceiver(this)
        localBroadcastManager.registerReceiver(
            broadcastReceiver!!,
            localFilter
        )
    }

    /**
     * 認証用パラメータ生成
     *
     * @return 認証用パラメータ
     */
    fun createAuthParameter(
    ): AuthTelParameter {
        // Uses the same name-to-telNumber and telNum-to-authCode mapping as
        // createAuthParameterFrom but sets no sessionId; each !! throws until onEnter has filled
        // both values.
        val data = AuthTelParameter().apply {
            this.telNumber = mViewModel.name.value!!
            this.authCode = mViewModel.telNum.value!!
        }
        return data
    }

}

/** [ATRComponentViewModel.changeTellApi] under the name this screen calls it by. */
private suspend fun jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel.requestAuthTel(
    parameter: jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthTelParameter
) = changeTellApi(parameter)
