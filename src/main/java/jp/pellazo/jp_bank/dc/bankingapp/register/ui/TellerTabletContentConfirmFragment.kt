/*
 * Shows a confirmation screen for the AccountConfirmInfo passed under "NaviParameter", and reacts
 * to error data left in the shared AppState. onBindViews copies the info's fields into the view
 * model's LiveData fields. onCreateView inflates the binding, then copies and clears AppState's
 * error fields and takes one of three paths: an app-status error dialog, a coroutine that fetches
 * an access token, or a cancel message. The token path loads account data, requests the token and
 * records when it was acquired. It then shows LoginDialog or passes the error to
 * RegisterErrorHandler. The back button is debounced through the shared ClickDebouncer timestamp
 * and pops the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import app.state2.LoginState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.bank.info.AccountInfoCache
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import app.register.databinding.TellerTabletContentConfirmFragmentBinding
import debounce.ClickDebouncer
import app.dialog.LoginDialog
import app.factory.RegisterViewModelFactory
import handler.ViewHandlerHolder
import app.text.format.AnalyticsEvent
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.DateUtils
import app.text.format.FormatUtils

import javax.inject.Inject

import jp.pellazo.jp_bank.bankbookapp.R
import model.UserRecord as User
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletContentConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.AccountConfirmInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import register.FragmentCallback
import register.RegisterErrorHandler as FragmentErrorHandler
import register.LoginDialogListener

import ui.UtilDialogFragment

/**
 * テラー端末用コンテンツ確認を表示するフラグメントクラス。
 */
class TellerTabletContentConfirmFragment : BaseFragment() {
    /**
     * Inflated in onCreateView before super.onCreateView is called; onBindViews writes the
     * fragment and view model into it.
     */
    lateinit var mBinding: TellerTabletContentConfirmFragmentBinding
    /**
     * Assigned only in onBindViews. createViewModel and the branches of onCreateView read it, so
     * reading it before onBindViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: TellerTabletContentConfirmViewModel
    @Inject
    lateinit var mViewModelFactory: RegisterViewModelFactory
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Returns the instance created in onBindViews, so the base class must not call this before
     * binding.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * テラー端末用コンテンツ確認フラグメント画面の XMLをバインドする。
     */
    override fun onBindViews() {
        mBinding.fragment = this
        // The factory is injected in onAttach, which runs before this, so the provider can build
        // the view model.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
            TellerTabletContentConfirmViewModel::class.java
        )
        mBinding.viewModel = mViewModel

        // Resets the confirmed state on every bind; only the cancel path in onCreateView sets it
        // back to true.
        mViewModel.isConfirmedState.value = false
        // requireArguments throws IllegalStateException when no arguments were passed, and the !!
        // throws if the parcelable is missing.
        val bundle = requireArguments()
        val accountConfirmInfo =
            BundleArgs.requireParcelable(
                bundle,
                "NaviParameter",
                AccountConfirmInfo::class.java
            )!!
        mViewModel.nameField.value = accountConfirmInfo.mKiGou
        mViewModel.branchField.value = accountConfirmInfo.mBanGou
        // The notice is the two values joined, for example "12345" and "678" give "12345678"; the
        // title is that string passed through formatDashedCode.
        mViewModel.noticeField.value = mViewModel.nameField.value + mViewModel.branchField.value
        mViewModel.titleField.value = FormatUtils.formatDashedCode(mViewModel.noticeField.value!!)
        mViewModel.accountField.value = accountConfirmInfo.mFullName
        mViewModel.dateField.value = accountConfirmInfo.mPostOfficeNumber
        mViewModel.amountField.value = accountConfirmInfo.mSeqNumber
        mViewModel.statusMessage.value = accountConfirmInfo.mBirthDate
        // The same birth date is stored raw in statusMessage and reformatted here from the
        // yyyyMMdd pattern into the yyyy年M月d日 pattern, for example "19900105" to "1990年1月5日".
        mViewModel.errorField.value =
            DateUtils.formatParsedDate(accountConfirmInfo.mBirthDate, "yyyyMMdd", "yyyy年M月d日")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is set before any base class
        // code can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    //戻るボタン
    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続クリックは無視する
        val isDoubleClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // Only an accepted click moves the shared timestamp. With lastClickTime 1000, a click
            // at 1300 (300 ms later) is ignored and leaves it at 1000, and a click at 1600 is
            // accepted.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (!isDoubleClick) {
            firebaseAnalyticsHelper.logItemSelection(
                TellerTabletContentConfirmFragment::class.java.simpleName, "btn_cmn_navi_back_click"
            )
            // The transition flag is set to the CLEAR_REGISTER event name before the back stack is
            // emptied.
            AccountInfoCache.instance.session.authTransitionOriginalFlag =
                AnalyticsEvent.CLEAR_REGISTER.eventName()
            NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // テラー端末用コンテンツ確認フラグメント画面描画/FB送信
        firebaseAnalyticsHelper.logItemSelection(
            TellerTabletContentConfirmFragment::class.java.simpleName, "self_init"
        )
        // The binding is not attached to the container here; the root view is returned at the end
        // of this method.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_teller_tablet_content_confirm,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)

        // Session fields are cleared on every creation of the view, before the error fields are
        // examined.
        AppState.clearSessionFields()

        // The error fields are copied and then cleared, so each error is handled by only one
        // creation of this view.
        // RegisterFragment keeps the sign-in's authorization code in errorTitle and its error in
        // errorCode; here they are read as the code and the error.
        val receivedErrorCode = AppState.errorTitle
        val receivedErrorMessage = AppState.errorMessage
        val receivedErrorTitle = AppState.errorCode

        AppState.apply {
            errorCode = null
            errorMessage = null
            errorTitle = null
        }

        // These two app states win over any error data. That data has already been cleared, so it
        // is dropped.
        if (AppState.appStatus == AppStatus.APPLICATION_STARTED || AppState.appStatus == AppStatus.UNAUTHENTICATED) {
            showAppStatusError()
        } else if (!receivedErrorCode.isNullOrEmpty() && !receivedErrorMessage.isNullOrEmpty()) {
            // Without a network, a dialog is shown and the view is returned. The error fields are
            // already cleared, so the token request is not retried when the view is created again.
            if (!checkNetworkConnected()) return mBinding.root

            // The token is requested only during a refresh. Otherwise isRefreshing is false, so
            // showAppStatusError below always shows its dialog.
            if (AppState.isRefreshing) {
                ViewHandlerHolder.viewHandler.showLoading()
                // The coroutine is bound to the fragment's lifecycle and is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    // アクセストークンを取得
                    val userId = try {
                        // A response that is not a User throws ClassCastException, which is caught
                        // here like a fetch failure: it is logged, loading is hidden and no dialog
                        // appears.
                        val accountDataResponse =
                            mViewModel.repository.fetchDefault(ApiEndpoint.ACCOUNT_DATA)
                        (accountDataResponse as User).accountId
                    } catch (e: Exception) {
                        CrashLogger.recordException(e)
                        ViewHandlerHolder.viewHandler.hideLoading()
                        return@launch
                    }

                    // The code argument is the value copied from errorTitle.
                    val refreshTokenResponse = mViewModel.getAccessToken(
                        code = receivedErrorCode,
                        accountId = userId
                    )

                    // The acquisition time is recorded whether or not the token response carries
                    // an error.
                    AccountInfoCache.instance.session.accessTokenAcquiredTime =
                        DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
                    ViewHandlerHolder.viewHandler.hideLoading()
                    // On success, the lock and refresh flags are cleared, the login dialog is
                    // shown and the transition flag returns to DEFAULT.
                    if (!refreshTokenResponse.hasError()) {
                        if (AppState.isLocked) {
                            AppState.isLocked = false
                        }
                        if (AppState.isRefreshing) {
                            AppState.isRefreshing = false
                        }
                        LoginDialog(LoginDialogListener(this@TellerTabletContentConfirmFragment)).show(
                            parentFragmentManager, ""
                        )
                        AccountInfoCache.instance.session.authTransitionOriginalFlag =
                            AnalyticsEvent.DEFAULT.eventName()
                    } else {
                        // エラーハンドリング
                        FragmentErrorHandler(
                            parentFragmentManager
                        )
                            .handleError(
                                null,
                                refreshTokenResponse.error!!
                            )
                    }
                }
            } else {
                showAppStatusError()
            }
        } else if (!receivedErrorMessage.isNullOrEmpty() && receivedErrorCode.isNullOrEmpty()) {
            mViewModel.purposeField.value = getString(R.string.error_cancel_auth)
            mViewModel.isConfirmedState.value = true

            if (!receivedErrorTitle.isNullOrEmpty()) {
                mViewModel.purposeField.value = getString(R.string.error_cancel_auth)
            }
            // Only an exact match with this fixed message also clears the stored AUTH_INFORMATION
            // state.
            if (receivedErrorMessage == "utucugvxkydyserwqwdaerqqthfuoijkogfteyrjdhgkuyoojwaf") {
                mViewModel.repository.clearState(ApiEndpoint.AUTH_INFORMATION)
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only when the view is first created.
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            TellerTabletContentConfirmFragment::class.java.simpleName
        )

        // Each resume makes this fragment the back-press handler and replaces the one set by any
        // earlier screen.
        ViewHandlerHolder.backPressCallback = FragmentCallback(this)
    }

    /**
     * Returns true when LoginState reports a connection; the dialog's listener does nothing, so
     * the dialog can only be dismissed.
     */
    fun checkNetworkConnected(): Boolean {
        // Returns false after showing a no-internet dialog when LoginState.isNetworkConnected is not set.
        return if (LoginState.isNetworkConnected) {
            true
        } else {
            val dialog = UtilDialogFragment(
                title = getString(R.string.error_title),
                message = getString(R.string.error_no_internet),
                positiveButtonText = getString(R.string.ok),
                listener = EmptyDialogListener()
            )
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)

            false
        }
    }

    /**
     * アプリステータスエラーダイアログを表示する。
     */
    private fun showAppStatusError() {
        // No dialog is shown while a refresh is in progress.
        if (!AppState.isRefreshing) {
            val dialog = UtilDialogFragment(
                title = getString(R.string.error_title),
                message = getString(R.string.error_app_status),
                positiveButtonText = getString(R.string.ok),
                cancelable = false,
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {
                    }

                    // A cancel resets the app status to RUNNING and restarts from the splash
                    // screen. Confirm does nothing, and the dialog is not cancelable.
                    override fun onCancel() {
                        val previousAppstatus = AppState.appStatus
                        AppState.appStatus = AppStatus.RUNNING
                        findNavController()
                            .navigate(R.id.splashFragment)
                    }
                }
            )
            dialog.show(
                parentFragmentManager,
                UtilDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * A listener that ignores both callbacks, for dialogs that only need to be dismissed.
     */
    class EmptyDialogListener : UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
}
