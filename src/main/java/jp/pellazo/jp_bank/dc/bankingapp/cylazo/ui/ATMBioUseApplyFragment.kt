/*
 * Runs the screen for applying to use biometric authentication at the smartphone ATM: it shows the
 * account ID, hosts a footer child fragment and hands FIDO authentication events to a nested
 * callback. onAttach injects the factories, onCreateView inflates the binding and registers a
 * local broadcast receiver, and onBindViews obtains the view models, with the FIDO one scoped to
 * the activity. initObserver and onResume put this screen's handlers into the shared
 * ViewHandlerHolder. When a FIDO start result arrives, ApplyFidoCallback stores the OOB status
 * handle and opens either the authenticator app or the store. awaitConfirm later fetches that
 * status on IO and passes a successful response to the registered handler's onError, which
 * navigates to the finish screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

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
import app.analytics.AnalyticsTracker
import app.atm.listener.ApplyAuthBroadcastReceiver
import app.atm.listener.ApplyFidoAuthInitiatedCoroutine
import app.atm.listener.ApplyFragmentBackCallback
import app.atm.listener.AppStartFooterFragment
import app.cylazo.binding.ATMBioUseApplyBinding
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.config.AppConfig
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory as FidoViewModelFactory
import handler.ViewHandlerHolder
import app.home.HomeTab
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import java.util.UUID
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostChangeAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.ProcessingParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyViewModel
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
import ui.UtilDialogFragment
import app.fido.FidoAppLauncher

/**
 * スマートフォンATM生体認証利用申込のコンテンツフラグメント
 */
class ATMBioUseApplyFragment : BaseFragment() {
    /**
     * Injected in onAttach and used only in onBindViews to build ATMBioUseApplyViewModel.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Assigned in onBindViews, so createViewModel, onEnter and every ApplyFidoCallback method that
     * reads it fail if they run before that call.
     */
    private lateinit var mViewModel: ATMBioUseApplyViewModel
    val viewModel: ATMBioUseApplyViewModel get() = mViewModel
    /**
     * Builds both the activity-scoped FidoAuthComponentViewModel and the fragment-scoped
     * ATRComponentViewModel.
     */
    @Inject
    lateinit var mFidoViewModelFactory: FidoViewModelFactory
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity and outlives this fragment.
     */
    private lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel

    /**
     * Fixed per fragment instance by the init block and passed to FidoAppLauncher.launch; a
     * recreated fragment gets a new random key.
     */
    val messageKey:String
    /**
     * Null until onCreateView registers one; onDestroy and ApplyFidoCallback.onError unregister
     * whatever it holds.
     */
    private var broadcastReceiver: ApplyAuthBroadcastReceiver? = null
    private lateinit var mATRComponentViewModel: ATRComponentViewModel
    private lateinit var mAppStartFooterFragment: AppStartFooterFragment

    private lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    /**
     * バインディンググ用クラスを宣言します
     */
    lateinit var mBinding: ATMBioUseApplyBinding

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    init {
        messageKey = UUID.randomUUID().toString()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getDelayMillis(): Long {
        return 30
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected factories and tracker are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻るボタンを押下してほかの画面に戻ることです.
     */
    fun onClickBack(view: View) {
        // 前回のクリックから500ミリ秒以内の場合は無視します.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            // The timestamp lives in ClickDebouncer and is shared, so with a last click at 1000 ms
            // a tap at 1400 ms returns here (400 < 500), while a tap at 1600 ms proceeds.
            return
        } else {
            // lastClickTime で最後にクリックしたときの時間を更新します.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        }
        firebaseAnalyticsHelper.logItemSelection(ATMBioUseApplyFragment::class.java.simpleName,"btn_cmn_navi_back_click")
        // Pops the back stack to the ATM biometric menu destination, passing true as the flag.
        NavigationHelper.forFragment(this@ATMBioUseApplyFragment).popBackStackTo(R.id.atmBioMenuFragment, true)
    }

    override fun createViewModel(): BaseViewModel {
        // Returns the field set in onBindViews, so the base class must ask for it only after that
        // method has run.
        return mViewModel
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mFidoAuthComponentViewModel, mATRComponentViewModel)
    }

    /**
     * 表示要素初期化処理
     */
    override fun onBindViews() {
        // Exposes this fragment to the layout so its binding expressions can call the fragment's
        // public methods.
        mBinding.fragment = this@ATMBioUseApplyFragment
        //ViewModel初期化
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ATMBioUseApplyViewModel::class.java)
        // Scoped to the activity, not this fragment, so FIDO state survives navigating between
        // fragments.
        mFidoAuthComponentViewModel = ViewModelProviders.of(
            activity!!,
            mFidoViewModelFactory
        ).get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        // Uses the default factory, so this view model gets no injected dependencies.
        mAppStoreComponentViewModel = ViewModelProviders.of(this).get(AppStoreComponentViewModel::class.java)

        mBinding.viewModel = mViewModel

        // フッター表示
        val transaction = childFragmentManager.beginTransaction()
        mAppStartFooterFragment = AppStartFooterFragment()
        val navigationParameter =
            FidoQRCodeParameter().apply {
                // The footer receives this class's simple name in the qrCode field, under the
                // NaviParameter key.
                qrCode = ATMBioUseApplyFragment::class.java.simpleName
            }
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", navigationParameter)
        mAppStartFooterFragment.arguments = bundle
        transaction.add(R.id.btn_app_start, mAppStartFooterFragment, null)
        // The commit is asynchronous, so the footer is not attached at the moment this method
        // returns.
        transaction.commit()

    }

    override fun onEnter() {
        // 口座契約情報.口座取引時の口座IDを画面に表示
        mViewModel.accountLiveData.value = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.accountId)
    }

    override fun initObserver() {
        // FIDO認証完了時の処理を登録
        ViewHandlerHolder.authCompleteHandler = ApplyFidoCallback(this)
    }

    /**
     * 初回表示用View作成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper?.logItemSelection(ATMBioUseApplyFragment::class.java.simpleName,"self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_atm_bio_use_apply, container, false)
        // Called after the binding is inflated; its returned view is discarded and the binding
        // root is used.
        super.onCreateView(inflater, container, savedInstanceState)
        // When the view is recreated, the earlier receiver is unregistered first, so only one
        // receiver from this fragment is registered at a time.
        broadcastReceiver?.let {
            // ブロードキャストを解除
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it)
        }
        // ブロードキャスト登録
        val localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        val receiver = ApplyAuthBroadcastReceiver(this)
        broadcastReceiver = receiver
        localBroadcastManager.registerReceiver(receiver, IntentFilter("localBroadcast.action"))
        return mBinding.root
    }

    override fun onDestroy() {
        // Unregistering uses activity!!, so this assumes the fragment is still attached when
        // onDestroy runs.
        super.onDestroy()
        // ブロードキャストを解除
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper?.logScreenView(activity!!, ATMBioUseApplyFragment::class.java.simpleName)
        // Reinstalled on every resume because other screens replace the same global back-press
        // handler; onCancel of the callback restores it as well.
        ViewHandlerHolder.backPressCallback = ApplyFragmentBackCallback(this)
    }

    /**
     * App Storeパッケージに関する情報を保持する
     */
    fun getAppStoreComponentViewModel(): AppStoreComponentViewModel {
        return mAppStoreComponentViewModel

    }

    /**
     * エラーダイアログを表示
     */
    /** The install button (the binding's handler): keeps the return tab before the store opens; a store
     * result of "0" shows [showErrorDialog], as in the FIDO callback. */
    fun startInstall() = ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.key)
    /**
     * Delegates to showErrorDialog with no other effect.
     */
    fun handleInstallStatusZero() = showErrorDialog()

    /**
     * Shows the common error message with empty listener methods, so the dialog only informs the
     * user and triggers nothing when closed.
     */
    fun showErrorDialog(){

        // タイトル
        val title = getString(R.string.dialog_title_info)
        // メッセージ
        val message = getString(R.string.msg_common_error_001)
        // ボタンテキスト
        val okBtn = getString(R.string.button_text_ok)

        val utilDialogFragment = UtilDialogFragment(
            title = title,
            message = message,
            okBtn = okBtn,
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {
                }
                override fun onCancel() {
                }
            }
        )
        utilDialogFragment.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * Holds the fragment strongly and is stored in the global ViewHandlerHolder, so the fragment
     * stays reachable as long as this callback stays registered.
     */
    class ApplyFidoCallback (private val fragment: ATMBioUseApplyFragment) : FidoCallback {
        override suspend fun fetchStatus(): Any {
            TODO("not implemented")
        }

        /**
         * 再確認
         */
        override suspend fun awaitConfirm() {
            // Fetches the OOB status on the IO dispatcher and suspends until it completes, then
            // moves to Main, because LiveData.value may only be set on the main thread.
            val oobStatusAsync = CoroutineScope(Dispatchers.IO).async {
                fragment.mViewModel.fetchOobStatus(fragment.mViewModel.oobStatusHandle)
            }

            val apiResponseFidoOOBStatus = oobStatusAsync.await()
            CoroutineScope(Dispatchers.Main).launch {
                // エラー確認
                if (apiResponseFidoOOBStatus.hasError()) {
                    // On an error response the error goes to the view model's errorState and
                    // nothing else happens.
                    fragment.mViewModel.errorState.value = apiResponseFidoOOBStatus.error
                    return@launch
                }
                val data = apiResponseFidoOOBStatus.data
                // Null data ends the check silently; otherwise the response goes to whichever
                // handler is currently in ViewHandlerHolder, which may no longer be this instance.
                data?.let { applyAtmAuthResponse->
                    ViewHandlerHolder.authCompleteHandler.onError(applyAtmAuthResponse)
                }
            }
        }
        override fun onComplete() {
        }

        /**
         * Stops listening for broadcasts before navigating, and the cast requires params to be a
         * PostChangeAtmAuthResponse or it throws ClassCastException.
         */
        override fun onError(params: Any?) {
            if (fragment.broadcastReceiver != null) {
                LocalBroadcastManager.getInstance(fragment.activity!!).unregisterReceiver(fragment.broadcastReceiver!!)
            }
            val navigator = NavigationHelper.forFragment(fragment)
            val response = params as PostChangeAtmAuthResponse
            val processingParameter = ProcessingParameter()
            // The finish screen reads the processing date, time, number and new upper amount as
            // text1 to text4.
            processingParameter.text1 = response.bankProcessingDate
            processingParameter.text2 = response.bankProcessingTime
            processingParameter.text3 = response.bankProcessingNumber
            // A missing upper amount becomes an empty string, so text4 is never null.
            processingParameter.text4 = response.icBiometricAtmUtilizationUpperAmount ?: ""
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", processingParameter)
            navigator.navigate(R.id.action_atmBioUseApplyFragment_to_atmBioUseApplyFinishFragment, bundle)
        }

        /**
         * The app-linking work sits in the dialog's onCancel listener, while its onConfirm does
         * nothing.
         */
        override fun onDismiss() {
            // エラーダイアログ表示
            fragment.run {
                // タイトル
                val title = fragment.getString(R.string.dialog_title_fido_uninstall_error)
                // メッセージ
                val message = fragment.getString(R.string.msg_abs_02_01_error_001)
                // ボタンテキスト
                val okBtn = fragment.getString(R.string.button_text_ok)

                val utilDialogFragment = UtilDialogFragment(
                    title = title,
                    message = message,
                    okBtn = okBtn,
                    listener = object : UtilDialogFragment.DialogListener {
                        override fun onCancel() {
                            // Fido認証アプリと連携する
                            var isInstalled = getAppStoreComponentViewModel().isFidoAppInstalled(requireContext())
                            // インストールされている場合
                            if (isInstalled) {
                                // Both branches save the current-balance tab key before leaving
                                // the app, so the return screen is known when the user comes back.
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.key)
                                // Opens the AppConfig.youchoApp URI in a new task, since the start
                                // comes from the fragment's context.
                                val fidoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.youchoApp))
                                fidoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                requireContext().startActivity(fidoIntent)

                            } else {
                                // インストールされていない場合
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.key)
                                getAppStoreComponentViewModel().openPlayStore(requireContext())
                            }
                        }
                        override fun onConfirm() {
                        }
                    }
                )
                // The display event is tracked before the dialog is shown.
                Popinfo.trackEvent(fragment.context, "usingReqestFidoAuthenticationUnregisteredErrorDialog.display", null)
                utilDialogFragment.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }

        }
        override fun onCancel() {
            // Restores this screen's back-press handler after a cancelled authentication.
            ViewHandlerHolder.backPressCallback = ApplyFragmentBackCallback(fragment)
        }

        override fun onResult(parameter: ResultParameter) {
            // Both casts throw ClassCastException unless the result wraps an ApiResponse whose
            // data is a PostFidoStartNoTransactionResponse.
            val apiResponseAppliedAtmAuth = parameter.resultObject as ApiResponse
            val data = apiResponseAppliedAtmAuth.data as PostFidoStartNoTransactionResponse
            //レスポンス値を取得する
            fragment.mViewModel.oobStatusHandle = data.oobStatusHandle
            CoroutineScope(Dispatchers.IO).launch(block = ApplyFidoAuthInitiatedCoroutine(fragment))
            // The installed check decides whether the authenticator app is launched with the start
            // response's raw data or the store is opened instead.
            var isInstalled = fragment.getAppStoreComponentViewModel().isFidoAppInstalled(fragment.activity!!)
            // インストールされている場合
            if (isInstalled) {
                // FIDO認証アプリと連携する
                FidoAppLauncher.launch(fragment.requireContext(), AppConfig.fidoPackageName, AppConfig.youchoApp, fragment.messageKey, data.rawdata)
            } else {
                val resultCode = fragment.getAppStoreComponentViewModel().openPlayStore(fragment.activity!!)
                if (resultCode == "0") {
                    fragment.showErrorDialog()
                }
            }
        }

    }

}
