/*
 * Runs the screen that cancels ATM biometric use. It shows the session account number, registers a
 * local broadcast receiver and installs a nested FidoAuthCallback as the shared completion
 * handler. When a FIDO start response arrives, the callback stores its processing handle in the
 * view model, starts a background coroutine, and then either launches the FIDO app with the
 * response's raw data or sends the user to the app store. awaitConfirm fetches the pending state
 * for that stored handle and, when there is no error, passes the data to the shared handler's
 * onError, which opens the finish screen. State is shared through static holders
 * (ViewHandlerHolder handlers and ClickDebouncer.lastClickTime), and the lateinit view models
 * exist only after onBindViews.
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
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.cylazo.binding.ATMBioUseRepealBinding
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import config.AppConfig
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import coroutine.continuation.ViewModelFactory as FidoViewModelFactory
import handler.ViewHandlerHolder
import app.home.HomeTab
import java.util.UUID
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostChangeAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.ProcessingParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealViewModel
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
import app.atm.listener.RepealAuthBroadcastReceiver
import app.atm.listener.RepealBackCallback
import app.atm.listener.RepealFidoAuthInitiatedCoroutine
import ui.UtilDialogFragment
import app.fido.FidoAppLauncher

/**
 * ATM生体認証 利用解除 Fragment
 */
class ATMBioUseRepealFragment : BaseFragment() {

    /** Binding */
    lateinit var mBinding: ATMBioUseRepealBinding
    /** ViewModelFactory */
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /** ViewModel */
    lateinit var mViewModel: ATMBioUseRepealViewModel
    /**
     * Read-only alias of mViewModel, so reading it before onBindViews assigns the field throws
     * just as the lateinit field would.
     */
    val viewModel: ATMBioUseRepealViewModel get() = mViewModel
    /** 解析用 tracker */
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /** Parts */
    lateinit var mAppStartFooterFragment: AppStartFooterFragment

    /** Fido認証共通コンポーネントVM */
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    /** Fido認証共通コンポーネントVMFactory */
    @Inject
    lateinit var mFidoViewModelFactory: FidoViewModelFactory
    /** app store コンポーネントVM */
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    /** ATR共通コンポーネントVM */
    lateinit var mATRComponentViewModel: ATRComponentViewModel

    /** ローカルブロードキャストのレシーバー */
    var authReceiver: RepealAuthBroadcastReceiver? = null

    /** FIDOアプリ起動時に渡すリクエストID */
    val requestId = UUID.randomUUID().toString()

    /**
     * Both entries are lateinit fields assigned in onBindViews, so building this list earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun createViewModels(): List<BaseViewModel> = listOf(mFidoAuthComponentViewModel, mATRComponentViewModel)

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 30L
    }

    /**
     * Reads mBinding, which onCreateView inflates, and binds this fragment so layout handlers such
     * as onClickBack and startInstall can reach it.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(ATMBioUseRepealViewModel::class.java)

        val activity = activity!!
        // Scoped to the activity rather than the fragment, so this FIDO component view model is
        // shared with other fragments of the same activity and outlives this screen; the ATR one
        // below uses the same factory but this fragment's scope.
        mFidoAuthComponentViewModel = ViewModelProviders.of(activity, mFidoViewModelFactory)
                .get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory)
                .get(ATRComponentViewModel::class.java)

        // No factory is given, so the default provider factory constructs this view model.
        mAppStoreComponentViewModel = ViewModelProviders.of(this)
                .get(AppStoreComponentViewModel::class.java)

        mBinding.viewModel = mViewModel

        // footerFragment
        childFragmentManager
                .beginTransaction()
                .also { ft ->
                    mAppStartFooterFragment = AppStartFooterFragment()
                    // The footer receives a FidoQRCodeParameter whose qrCode is this fragment's
                    // class name, under the same "NaviParameter" key used for navigation arguments
                    // elsewhere in this class.
                    val parameter = FidoQRCodeParameter()
                    parameter.qrCode = "ATMBioUseRepealFragment"
                    mAppStartFooterFragment.arguments = Bundle().apply { putParcelable("NaviParameter", parameter) }
                    // Added through childFragmentManager into R.id.btn_app_start, so the footer
                    // follows this fragment's lifecycle; commit() only schedules the transaction.
                    ft.add(R.id.btn_app_start, mAppStartFooterFragment)
                }.commit()
    }

    override fun onEnter() {
        // The account id from the session cache is formatted with dashes and stored in the account
        // LiveData, which the bound layout reads through mBinding.viewModel.
        val accountId = AccountInfoCache.instance.session.accountId
        mViewModel.account.value = FormatUtils.formatDashedCode(accountId)
    }

    override fun initObserver() {
        // Installs this screen's callback as the global completion handler; awaitConfirm later
        // forwards results through this static field, so whatever handler is stored there at that
        // moment receives them.
        ViewHandlerHolder.authCompleteHandler = FidoAuthCallback(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that every @Inject field is set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻る処理
     */
    fun onClickBack(v: View) {
        // Debounce shared across screens: if the last recorded click was at 1000 ms, a tap at 1300
        // ms is ignored (300 < 500), and the timestamp is updated only when a tap gets through.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        firebaseAnalyticsHelper.logItemSelection("ATMBioUseRepealFragment", "btn_cmn_navi_back_click")

        PendingNavigator.forFragment(this).popBackStackTo(R.id.atmBioMenuFragment, true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        firebaseAnalyticsHelper.logItemSelection("ATMBioUseRepealFragment", "self_init")

        // mBinding is assigned before super.onCreateView runs, so the binding is ready if
        // base-class code reached from that call touches it.
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_atm_bio_use_repea,
                container, false
        )

        super.onCreateView(inflater, container, savedInstanceState)

        // register listener
        authReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
        // Any receiver left from an earlier view is unregistered just above, so re-creating the
        // view does not stack a second receiver on the "localBroadcast.action" filter.
        val localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        val filter = IntentFilter("localBroadcast.action")
        // The new receiver is stored in authReceiver in the same expression, so onDestroyView and
        // FidoAuthCallback.onError unregister this exact instance.
        localBroadcastManager.registerReceiver(RepealAuthBroadcastReceiver(this).also { authReceiver = it }, filter)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "ATMBioUseRepealFragment")
        // The back handler is reinstalled on every resume; FidoAuthCallback.onCancel does the same
        // after the FIDO flow is cancelled.
        ViewHandlerHolder.backHandler = RepealBackCallback(this)
    }

    override fun onDestroyView() {
        // unregister listener
        authReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
        // Clearing the field turns the unregister step in the next onCreateView into a no-op.
        authReceiver = null
        super.onDestroyView()
    }

    /**
     * エラーダイアログ表示
     */
    /** The install button (the binding's handler): keeps the return tab before the store opens; a store
     * result of "0" shows [showErrorDialog], as in the FIDO callback. */
    fun startInstall() = ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    /**
     * The only action for this status is the generic error dialog.
     */
    fun handleInstallStatusZero() = showErrorDialog()

    /**
     * Builds an info dialog with a single OK button and a listener that does nothing, shown on
     * parentFragmentManager and tagged with the dialog class's simple name.
     */
    fun showErrorDialog() {
        val dialog = UtilDialogFragment(
                getString(R.string.dialog_title_info),
                getString(R.string.msg_common_error_001),
                getString(R.string.button_text_ok),
                listener = EmptyDialogListener()
        )
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * Both callbacks are empty, so closing the error dialog triggers nothing further.
     */
    class EmptyDialogListener : UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }

    /**
     * app store 誘導ダイアログのリスナー
     */
    class AppStoreDialogListener(
            private val fragment: ATMBioUseRepealFragment
    ) : UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        /**
         * Both branches first save RETURN_CURRENT_BALANCE_TAB as the return tab; if the FIDO app
         * is installed, AppConfig.YOUCHO_APP is opened as an ACTION_VIEW URI in a new task,
         * otherwise openPlayStore is called.
         */
        override fun onCancel() {
            if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireContext())) {
                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
                fragment.requireContext()
                        .startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(AppConfig.YOUCHO_APP)
                                ).setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                        )
            } else {
                ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
                fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireContext())
            }
        }
    }

    /**
     *  Fido認証画面のコールバック
     */
    class FidoAuthCallback(private val fragment: ATMBioUseRepealFragment) : FidoCallback {

        /**
         * resultObject must be an ApiResponse whose data is a PostFidoStartNoTransactionResponse;
         * any other type throws ClassCastException.
         */
        override fun onResult(resultParameter: ResultParameter) {
            // FIDO要求処理結果データを取得
            val response = (resultParameter.resultObject as ApiResponse).data as PostFidoStartNoTransactionResponse
            // awaitConfirm later passes this stored handle to fetchPendingState.
            fragment.mViewModel.processingNumber = response.oobStatusHandle

            // Launched on the IO dispatcher in its own scope and never awaited, so it runs
            // alongside the app launch or store redirect below.
            CoroutineScope(Dispatchers.IO).launch(block = RepealFidoAuthInitiatedCoroutine(fragment))

            // FIDO起動
            if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)) {
                // Passes the requestId fixed when this fragment instance was created, so each
                // launch from the same instance carries the same UUID, together with the
                // response's rawdata.
                FidoAppLauncher.launch(
                        fragment.requireContext(),
                        AppConfig.FIDO_AF_PACKAGE_NAME,
                        AppConfig.YOUCHO_APP,
                        fragment.requestId,
                        response.rawdata
                )
            } else {
                // Only a return value of exactly "0" shows the error dialog; any other value ends
                // the method without further action.
                if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!) == "0") {
                    fragment.showErrorDialog()
                }
            }
        }

        override fun onComplete() {
        }

        /**
         * Reached from awaitConfirm with fetched, non-null data. The receiver is unregistered
         * before leaving the screen, and data must be a PostChangeAtmAuthResponse or the cast
         * throws.
         */
        override fun onError(data: Any?) {
            // unregister listener
            fragment.authReceiver?.let { LocalBroadcastManager.getInstance(fragment.activity!!).unregisterReceiver(it) }

            // 完了画面へ遷移
            val pnOf = PendingNavigator.forFragment(fragment)

            val postChangeAtmAuthResponse = data as PostChangeAtmAuthResponse

            // The bank processing date, time and number become text1, text2 and text3, which reach
            // the finish fragment under "NaviParameter".
            val parameter = ProcessingParameter().apply {
                text1 = postChangeAtmAuthResponse.bankProcessingDate
                text2 = postChangeAtmAuthResponse.bankProcessingTime
                text3 = postChangeAtmAuthResponse.bankProcessingNumber
            }
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", parameter)
            pnOf.navigateWithArgs(
                    R.id.action_atmBioUseRepealFragment_to_atmBioUseRepealFinishFragment,
                    bundle
            )
        }

        override fun onCancel() {
            // Cancelling the FIDO flow gives this fragment back control of the back action.
            ViewHandlerHolder.backHandler = RepealBackCallback(fragment)
        }

        /**
         * Shows the FIDO-not-installed dialog, whose AppStoreDialogListener.onCancel opens the app
         * or the store, and records a Popinfo display event before showing it.
         */
        override fun onDismiss() {
            // FIDOアプリ未インストール時の app store 誘導ダイアログ
            val dialog = UtilDialogFragment(
                    fragment.getString(R.string.dialog_title_fido_uninstall_error),
                    fragment.getString(R.string.msg_abs_07_01_error_001),
                    fragment.getString(R.string.button_text_ok),
                    listener = AppStoreDialogListener(fragment)
            )
            Popinfo.trackEvent(
                    fragment.context,
                    "usingAbolitionFidoAuthenticationUnregisteredErrorDialog.display",
                    null
            )
            dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }

        override suspend fun fetchStatus(): Any =
                TODO("not implemented")

        /**
         * The fetch runs on IO, and await suspends the caller until the response arrives. An error
         * is posted to errorState, non-null data is forwarded to the global authCompleteHandler
         * (set in initObserver), and null data is ignored.
         */
        override suspend fun awaitConfirm() {
            val job = CoroutineScope(Dispatchers.IO).async {
                // バックグラウンドで処理を行う
                fragment.mViewModel.fetchPendingState(fragment.mViewModel.processingNumber)
            }
            val response = job.await()
            // This Main-thread launch is not awaited, so awaitConfirm returns before the error or
            // data branch runs.
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {    // エラーの場合
                    fragment.mViewModel.errorState.postValue(response.error)
                } else {
                    val data = response.data
                    if (data != null) {       // 正常時
                        ViewHandlerHolder.authCompleteHandler.onError(data)
                    }
                }
            }
        }
    }
}
