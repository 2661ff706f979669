/*
 * Runs the authentication step for changing the ATM withdrawal limit. It copies the navigation
 * parameter into its view model, hands off to an outside FIDO auth app, and then returns to the
 * account list or shows an error. View models are bound in onBindViews and the parameter is copied
 * in onEnter. initObserver then installs handlers into the shared ViewHandlerHolder slots that the
 * FIDO flow calls back through. A local broadcast receiver, registered in onCreateView and
 * released in onDestroy, takes the result, and the nested FidoAuthListener turns completion, error
 * and cancel into navigation.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui



import app.analytics.AnalyticsTracker as AnalyticsHelper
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
import app.api.request2.ApiResponse
import bundle.BundleArgs
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import config.AppConfig
import app.databinding.AtmWithdrawalLimitChangeAuthAppBinding
import debounce.ClickDebouncer
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import app.home.HomeTab
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.ATMWithdrawalLimitChangeAuthAppParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeAuthAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.setting.callback.ATMWithdrawalLimitAuthReceiver
import app.setting.callback.ATMWithdrawalLimitBackListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import java.util.UUID

class ATMWithdrawalLimitChangeAuthAppFragment : BaseFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: AddAccountPresenterFactory
    /**
     * These four are set only in onBindViews (and mBinding in onCreateView), so createViewModel
     * and createViewModels must not run before that, or a lateinit access throws.
     */
    lateinit var mBinding: AtmWithdrawalLimitChangeAuthAppBinding
    lateinit var mViewModel: ATMWithdrawalLimitChangeAuthAppViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    /**
     * Kept across view recreation, so onCreateView can unregister the previous instance before it
     * registers a new one.
     */
    var broadcastReceiver: ATMWithdrawalLimitAuthReceiver? = null
    /**
     * Holds the pending delayed hide from onYes, so a later onYes or onNo can cancel it before it
     * fires.
     */
    private var hideLayoutJob: Job? = null

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsHelper
    val analyticsHelper: AnalyticsHelper get() = mFireBaseAnalyticsHelper

    /**
     * Random per fragment instance, so each instance of this screen has its own key.
     */
    val uniqueKey: String = UUID.randomUUID().toString()
    /** [uniqueKey] under the name the auth-result receiver compares the broadcast with. */
    val hash: String get() = uniqueKey

    /**
     * Returns the two component view models in a fixed order: app-store first, then FIDO.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mAppStoreComponentViewModel,
            mFidoAuthComponentViewModel,
        )
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    /**
     * The app-store view model is scoped to the activity, so it is shared with other fragments of
     * that activity. The FIDO and screen view models are scoped to this fragment; activity!!
     * throws if the fragment is not attached.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mAppStoreComponentViewModel =
            ViewModelProviders.of(activity!!).get(AppStoreComponentViewModel::class.java)
        mFidoAuthComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory).get(FidoAuthComponentViewModel::class.java)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ATMWithdrawalLimitChangeAuthAppViewModel::class.java
        )
        mBinding.setViewModel()
    }

    override fun onEnter() {
        // The argument must be stored under "NaviParameter"; if it is missing, the !! throws
        // instead of opening the screen empty.
        val parameter: ATMWithdrawalLimitChangeAuthAppParameter =
            BundleArgs.get(requireArguments(), "NaviParameter", ATMWithdrawalLimitChangeAuthAppParameter::class.java)!!
        // Copies authToken, expiryTime (as text) and deviceId into accountId, amount and
        // errorMessage, in that pairing.
        mViewModel.accountId.value = parameter.authToken
        mViewModel.amount.value = parameter.expiryTime.toString()
        mViewModel.errorMessage.value = parameter.deviceId
    }

    override fun initObserver() {
        // ViewHandlerHolder slots are global, so the last screen to assign them receives the
        // callbacks.
        ViewHandlerHolder.authCompleteHandler =
            FidoAuthListener(this@ATMWithdrawalLimitChangeAuthAppFragment)
        // The FIDO start's answer keeps the OOB handle, then opens the auth app or shows the QR code.
        mFidoAuthComponentViewModel.fidoResponse.observe(viewLifecycleOwner, app.remit.handlers.FragmentObserver3(this, 6))
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // Cancelling first leaves at most one hide pending. For example, onYes followed by
                // onNo 100 ms later cancels the hide, and layoutB stays visible.
                hideLayoutJob?.cancel()
                hideLayoutJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    mBinding.layoutB.visibility = View.GONE
                }
            }

            override fun onNo() {
                hideLayoutJob?.cancel()
                mBinding.layoutB.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields exist before the base class
        // or any later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection(
            "ATMWithdrawalLimitChangeAuthAppFragment", "btn_cmn_navi_back_click")
        // Pops every pending back-stack entry rather than only this screen.
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFireBaseAnalyticsHelper.logItemSelection(
            "ATMWithdrawalLimitChangeAuthAppFragment", "self_init")
        Popinfo.trackEvent(
            context, "atmDepositUpLimitSettingAuthentication.display", null)
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_withdrawal_limit_change_auth_app,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // Drop a receiver left over from an earlier view before registering a new one
        if (broadcastReceiver != null) {
            DialogManager.getInstance(activity!!).unregister(broadcastReceiver!!)
        }
        // The receiver only hears broadcasts sent through the local manager with this exact action
        // string.
        val intentFilter = IntentFilter("localBroadcast.action")
        broadcastReceiver = ATMWithdrawalLimitAuthReceiver(this@ATMWithdrawalLimitChangeAuthAppFragment)
        DialogManager.getInstance(activity!!)
            .register(broadcastReceiver!!, intentFilter)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in onCreateView; activity!! requires the fragment to
        // still be attached here.
        broadcastReceiver?.let { DialogManager.getInstance(activity!!).unregister(it) }
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "ATMWithdrawalLimitChangeAuthAppFragment"
        )
        // Reassigned on every resume, because another screen may have taken the global back slot
        // while this one was paused.
        ViewHandlerHolder.backCallback =
            ATMWithdrawalLimitBackListener(
                this@ATMWithdrawalLimitChangeAuthAppFragment
            )
    }

    /**
     * FIDO未登録エラー
     */
    fun showFidoUnregisteredError() {
        // On cancel, both branches first save the RETURN_CURRENT_BALANCE_TAB index. If the auth
        // app is installed, its URL is opened; otherwise the Play Store is opened.
        val utilDialogFragment = UtilDialogFragment(
            getString(R.string.dialog_title_fido_unregistered_error),
            getString(R.string.msg_set_04_02_error_001),
            getString(R.string.button_text_ok),
            listener = object : UtilDialogFragment.DialogListener {
                override fun onCancel() {
                    if (mAppStoreComponentViewModel.isFidoAppInstalled(requireContext())) {
                        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.index)
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AppConfig.FIDO_APP_URL),
                        )
                        // NEW_TASK lets the auth app open as its own task.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        requireContext().startActivity(i)
                    } else {
                        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.index)
                        mAppStoreComponentViewModel.openPlayStore(requireContext())
                    }
                }

                override fun onConfirm() {
                }
            })
        // The tracking event is sent when the dialog is about to be shown, not when it is
        // dismissed.
        Popinfo.trackEvent(
            context, "atmDepositUpLimitSettingFidoAuthenticationUnregisteredErrorDialog.display", null)
        utilDialogFragment.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /** Started as the auth app is opened: shows loading, which ATMWithdrawalLimitAuthReceiver
     *  hides when the app's result arrives. The second argument (a continuation) is not used. */
    class ViewModelObserverJob(private val fragment: ATMWithdrawalLimitChangeAuthAppFragment, unused: Any?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.mViewModel.showLoading()
    }

    /**
     * Installed as authCompleteHandler in initObserver. onError navigates to the limited-account
     * list, and onComplete pops back to it.
     */
    private class FidoAuthListener internal constructor(private val fragment: ATMWithdrawalLimitChangeAuthAppFragment) : FidoCallback {
        override fun onResult(parameter: ResultParameter) {}
        override fun onError(errorData: Any?) {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                        .navigateWithAction(
                            R.id.atmWithdrawalLimitedAccountListFragment,
                            100,
                            null
                        )
        }

        override fun onComplete() {
            // With false, the list screen itself stays on the stack and everything above it is
            // removed.
            NavigationHelper.PendingNavigator.forFragment(fragment).popBackStackTo(
                R.id.atmWithdrawalLimitedAccountListFragment,
                false
            )
        }

        override fun onCancel() {
            val cancel = DEFAULT_CODE
            // Restores this screen's back handling after a cancelled authentication.
            ViewHandlerHolder.backCallback =
                ATMWithdrawalLimitBackListener(
                    fragment
                )
        }

        override fun onDismiss() {

        }

        /**
         * Runs checkStatus on the IO dispatcher and suspends the caller until it returns. The
         * result is passed on untyped.
         */
        override suspend fun fetchStatus(): Any? {
            return CoroutineScope(Dispatchers.IO).async {
                val apiResponse = fragment.mViewModel.checkStatus()
                apiResponse
            }.await()
        }
        override suspend fun awaitConfirm() {
            // The cast throws ClassCastException if checkStatus returns anything other than an
            // ApiResponse.
            val apiResponse: ApiResponse =
                CoroutineScope(Dispatchers.IO).async {
                    fragment.mViewModel.checkStatus()
                }.await() as ApiResponse

            // This launch is not awaited, so awaitConfirm returns before the result is handled. An
            // error goes to errorState. Non-null data is routed through the global
            // authCompleteHandler.onError, which navigates to the list while this listener is
            // installed. A response with neither an error nor data does nothing.
            CoroutineScope(Dispatchers.Main).launch {
                if (apiResponse.hasError()) {
                    fragment.mViewModel.errorState.postValue(apiResponse.error)
                } else {
                    if (apiResponse.data != null) {
                        ViewHandlerHolder.authCompleteHandler.onError(apiResponse.data)
                    }
                }
            }
        }
    }
}

/** The short names this screen uses for registering its receiver. */
private fun DialogManager.register(receiver: android.content.BroadcastReceiver, filter: android.content.IntentFilter) =
    registerReceiver(receiver, filter)
private fun DialogManager.unregister(receiver: android.content.BroadcastReceiver) = unregisterReceiver(receiver)
