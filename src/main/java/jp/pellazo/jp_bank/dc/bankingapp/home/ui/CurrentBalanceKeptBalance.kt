package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo
import app.dialog2.LoadingDialog
import app.text.format.AppState
import app.text.format.AuthInfoUpdateMode
import app.text.format.LoadingState
import handler.ViewHandlerAction
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.AnalyticsCounters
import ui.UtilDialogFragment

// The home's kept balance: the balance last shown is kept for the session, so that entering the
// home again shows it without a fetch (onEnter), with the dialogs the home shows over it.

/** Debug log lines under the screen's tag. */
object Logger {
    fun prefix(cls: Class<*>): String = cls.simpleName
    fun d(tag: String, message: String = "") {
        Log.d(tag, message)
    }
}

/** A short message on screen. */
object DeviceUtils {
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The home's job; the background timeout cancels it (the registry's timeout job). */
object MyJobs {
    var myJob: Job?
        get() = ViewHandlerHolder.timeOutHandler
        set(value) { ViewHandlerHolder.timeOutHandler = value }
}

/** The home's dialogs, by their place in the alert lists below. */
object DefiniteLaterCurrentBalance {
    const val LOGIN_STANDARD = 0
    const val CHART_BUILD_FAILURE = 1
}

/** The kept balance and when it was generated, for the session. */
object KeptBalance {
    @JvmField var balance: Balance? = null
    @JvmField var depositGeneratedAt: String = ""
    @JvmField var securitiesGeneratedAt: String = ""
    @JvmField var firstDisplay: Boolean = true
    @JvmField var currentDialogId: Int = DefiniteLaterCurrentBalance.LOGIN_STANDARD
    /** What the cancel button of the shown alert runs (sign-out for the login alert). */
    @JvmField var cancelAction: ViewHandlerAction? = null
}

/** Shows [balance] as the home's account and keeps it, with its base date and time, for the session. */
fun CurrentBalanceFragment.evaluateBalanceAmount(balance: Balance) {
    KeptBalance.balance = balance
    KeptBalance.depositGeneratedAt = (balance.baseDate + " " + balance.baseTime).trim()
    KeptBalance.securitiesGeneratedAt = balance.investmentBaseDate ?: ""
    accountViewModel.setAccount(balance, false)
}

/** A kept balance is shown only when it belongs to an account. */
fun updateFragmentVisibility(balance: Balance, updatedAt: String): Boolean = balance.accountId.isNotBlank() && updatedAt.isNotBlank()

// The session's side of the kept balance.
val RunningInfo.depositDepositoryGeneratedAt: String get() = KeptBalance.depositGeneratedAt
val RunningInfo.securitiesDepositoryGeneratedAt: String get() = KeptBalance.securitiesGeneratedAt
fun RunningInfo.setDepositBalanceGeneratedAt(value: String) { KeptBalance.depositGeneratedAt = value }
fun RunningInfo.setSecuritiesBalanceGeneratedAt(value: String) { KeptBalance.securitiesGeneratedAt = value }
/** The home must fetch again (the session's UPDATE mode). */
val RunningInfo.isBalanceUpdateRequired: Boolean get() = homeNeedUpdate == AuthInfoUpdateMode.UPDATE
fun RunningInfo.setBalanceUpdateRequired(required: Boolean) {
    homeNeedUpdate = if (required) AuthInfoUpdateMode.UPDATE else AuthInfoUpdateMode.NONE
}
/** The kept balance; its investment part is the securities balance (null when it has none). */
val RunningInfo.depositBalance: Balance? get() = KeptBalance.balance
val RunningInfo.securitiesBalance: Balance? get() = KeptBalance.balance?.takeIf { !it.ratingAmountTotal.isNullOrEmpty() }
val RunningInfo.isFirstBalanceDisplay: Boolean get() = KeptBalance.firstDisplay
fun RunningInfo.setFirstBalanceDisplay(value: Boolean) { KeptBalance.firstDisplay = value }
/** Some account's download has not completed. */
val RunningInfo.isDepositDepositoryCountLoadError: Boolean get() = AccountInfoCache.hasPendingCompletion()
/** The session is signed in. */
var RunningInfo.isSessionValid: Boolean
    get() = isLogin
    set(value) { isLogin = value }

/** The kept balance with its securities part (here both are one account balance). */
fun Balance(deposit: Balance, securities: Balance?): Balance = securities ?: deposit
val Balance.totalYenDepositAmount: String get() = if (currentBalance < 0L) "" else currentBalance.toString()
val Balance.plainYenDepositAmount: String get() = withDrawable?.takeIf { it >= 0L }?.toString() ?: ""
val Balance.securitiesEvaluateTotal: String? get() = ratingAmountTotal

// The binding's fields the kept balance is shown through.
fun app.binding2.CurrentBalanceBinding.setFragment(fragment: CurrentBalanceFragment) = setCurrentBalanceFragment(fragment)
fun app.binding2.CurrentBalanceBinding.setBalanceGeneratedAt(value: String) { currentBalanceViewModel?.updateTime?.value = value }
fun app.binding2.CurrentBalanceBinding.setSecuritiesBalanceGeneratedAt(value: String) { currentBalanceViewModel?.formattedDate?.value = value }

/** The arguments the home was opened with. */
val CurrentBalanceFragment.savedInstance: Bundle? get() = arguments
fun <T> Bundle.getArg(key: String, type: Class<T>): T? = get(key)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

/** Whether the home is being returned to (the registry's pending balance navigation). */
var AppState.returningToBalance: Boolean
    get() = ViewHandlerHolder.balanceNavigationPending
    set(value) { ViewHandlerHolder.balanceNavigationPending = value }
var AppState.currentDialogId: Int
    get() = KeptBalance.currentDialogId
    set(value) { KeptBalance.currentDialogId = value }

/** Values chosen here: the investment (securities) part is shown; taps within 500 ms are one tap. */
val app.config.AppConfig.isSecuritiesEnabled: Boolean get() = true
val app.config.AppConfig.DIALOG_DEBOUNCE_THRESHOLD_MS: Long get() = 500L

/** Fetches the balance again, with no sign-in result. */
fun CurrentBalanceFragment.balanceRequest() {
    fetchBalance("")
}

/** The home's loading flag. */
fun CurrentBalanceFragment.setLoading(loading: Boolean) {
    viewModel.loading.value = loading
}

/** The pending action: [action] now; [next] once it has run (see [Coroutines.runDelayed]). */
fun CurrentBalanceFragment.setDeferredAction(action: LoadingState, next: LoadingState) {
    AppState.pendingAction = if (AppState.pendingAction == LoadingState.None) action else next
}

object Coroutines {
    /** Runs [block] on the main thread after [delayMillis] with [action] pending, then leaves [next] pending. */
    fun runDelayed(delayMillis: Long, action: LoadingState, next: LoadingState, block: () -> Unit) =
        CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            AppState.pendingAction = action
            block()
            AppState.pendingAction = next
        }
}

// The loading shown behind the home's alerts: the shared view handler's progress.
fun LoadingDialog.Companion.showLoading() = ViewHandlerHolder.viewHandler.showProgress()
val LoadingDialog.Companion.currentProgress: String? get() = AnalyticsCounters.progressMessage.value

/** After [delayMillis] the connection is checked; offline, the home shows its no-internet dialog. */
fun CurrentBalanceFragment.startInternetDialogBalance(delayMillis: Long) {
    CoroutineScope(Dispatchers.Main).launch {
        delay(delayMillis)
        ensureConnected()
    }
}

// The alerts' texts, colours and default buttons by dialog id (LOGIN_STANDARD, CHART_BUILD_FAILURE).
val CurrentBalanceFragment.alertTitles get() = arrayOf(errorTitle, errorTitle)
val CurrentBalanceFragment.alertMessages get() = arrayOf(invalidAuthDialogMessages, errorNoInternet)
val CurrentBalanceFragment.okButtons get() = arrayOf(okString, okString)
val CurrentBalanceFragment.cancelButtons get() = arrayOf(exitDialogCancel, exitDialogCancel)
val CurrentBalanceFragment.alertOkColors get() = intArrayOf(okButtonColor, okButtonColor)
val CurrentBalanceFragment.alertCancelColors get() = intArrayOf(cancelButtonColor, cancelButtonColor)
val CurrentBalanceFragment.alertOkDefaults get() = booleanArrayOf(true, false)

/** The home's alert with its default button and the place of the balance rows it is shown over. */
@Suppress("UNUSED_PARAMETER")
fun UtilDialogFragment(
    title: String, message: String, okText: String, cancelText: String, isOkDefault: Boolean,
    colors: IntArray, position: Long, listener: UtilDialogFragment.DialogListener
): UtilDialogFragment = UtilDialogFragment(title, message, okText, cancelText, colors = colors, listener = listener)

/** What the alert's cancel button runs. */
fun UtilDialogFragment.setListener(action: ViewHandlerAction) {
    KeptBalance.cancelAction = action
}

/**
 * The home's alert buttons: both hide the loading shown behind the alert and put the download
 * progress text back; the default button fetches the balance again, cancel runs the alert's cancel
 * action.
 */
class AlertDialogListener(
    private val fragment: CurrentBalanceFragment,
    private val isOkDefault: Boolean,
    private val progress: String?
) : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        close()
        if (isOkDefault) fragment.balanceRequest()
    }

    override fun onConfirm() {
        close()
        KeptBalance.cancelAction?.onAction()
    }

    private fun close() {
        ViewHandlerHolder.viewHandler.hideView()
        if (progress != null) AnalyticsCounters.progressMessage.value = progress
    }
}

/** Cancelling the login alert signs out. */
class LogoutDialogCancelDialogId(private val fragment: CurrentBalanceFragment) : ViewHandlerAction {
    override fun onAction() {
        fragment.logger().log("CurrentBalanceFragment", "LoginDialog_clicked_cancel")
        ViewHandlerHolder.authInfoUpdateHandler.logout()
    }
}

// The shown screen's push handler: the home registers it, and a push message updates the unread
// count through the shown screen's refresh listener (the home's bell, or nothing while stopped).
var ViewHandlerHolder.homeHandler: handler.CompletionHandler
    get() = pushHandler
    set(value) { pushHandler = value }

class CurrentBalanceHomeHandler : handler.CompletionHandler {
    override fun onComplete() {
        ViewHandlerHolder.refreshListener?.onViewRefresh()
    }
}

/** Which screen the home's alert is shown over (current) and which is to follow it (pending). */
object ActivityManager {
    fun getInstance(): ActivityManager = this
    var pendingActivity: Class<*>? = null
    var currentActivity: Class<*>? = null
}
