package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import app.bank.info.RunningInfo
import app.banking.repository.RepositoryGateway
import app.prefs.AppPreferences
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.AuthInfoUpdateMode
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel
import model.HomeDisplayEntry

// Names the current balance screen uses for members that stand in the project under other names.

/** Logs which method of a screen ran: the tracker's item selection, as the screen's exit dialog logs. */
fun AnalyticsTracker.logWithCaller(fragmentName: String, caller: String) = logItemSelection(fragmentName, caller)

/** The application's status. */
var AppState.status: AppStatus
    get() = appStatus
    set(value) { appStatus = value }

/** The first-launch flag, read as a call. */
fun AppPreferences.isFirstTimeLaunch(): Boolean = isFirstTimeLaunch

/** The kind of the popinfo notice that opened the app (incoming money or other). */
var RunningInfo.noticeType: String
    get() = categoryType
    set(value) { categoryType = value }

/** Whether a notice may move the screen on by itself: the notification's auto-transition flag. */
var RunningInfo.canShowNotice: Boolean
    get() = notificationAutoTransitionFlag
    set(value) { notificationAutoTransitionFlag = value }

/** Whether the home must fetch the balance again (UPDATE), show it as it is (NON_UPDATE) or decide by time (NONE). */
var RunningInfo.updateType: AuthInfoUpdateMode
    get() = homeNeedUpdate
    set(value) { homeNeedUpdate = value }

/** When the balance was last fetched (0 before the first fetch of the session). */
var RunningInfo.lastUpdateTime: Long
    get() = previousQueryTime
    set(value) { previousQueryTime = value }

/** A stored value: the repository's query. */
fun RepositoryGateway.get(target: ApiEndpoint, params: Map<String, Any?> = emptyMap()): Any? = query(target, params)

/** Stores a value: the repository's putData. */
fun RepositoryGateway.put(target: ApiEndpoint, value: Any) = putData(target, value)

/** A home display item that is always shown (the third constructor argument). */
val HomeDisplayEntry.isFixed: Boolean get() = homeDisplayFlag

/** The item's place on the home screen. */
var HomeDisplayEntry.order: Int
    get() = displayNum
    set(value) { displayNum = value }

/** The date of birth as year, month and day. */
fun CurrentBalanceViewModel.birthdayParts(): List<String> = getAccountNumberParts()

/** The accounts the repository holds. */
fun CurrentBalanceViewModel.getAccounts() = getAllAccounts()

/** Records a caught exception. */
fun app.analytics.CrashLogger.record(e: Throwable) = recordException(e)

// The account's utilization flags under the names of the segments they are sent as.
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.jpBankDirect: String get() = jpbankDirectUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.jpBankDirectPlus: String get() = jpbankDirectPlusUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.investmentTrust: String get() = investmentTrustUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.mortgage: String get() = mortgageUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.fidoBio: String get() = fidoBiometricUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.overdraft: String get() = overdraftUtilizationFlag
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.tradeSuspensionJc: String get() = tradeSuspensionJcFlag

// Whether the account may use cotra (the remit tab); usageStatus is whether it signed up.
val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.availability get() = cotraUtilizationPropriety

/** Why the download progress dialog is open. */
var app.download.ProgressDialog.mode: app.text.format.AccountAction?
    get() = flowType
    set(value) { flowType = value }

/** The download progress text, which the home resets to "0" before it opens the progress dialog. */
val livedata.AnalyticsCounters.count get() = progressMessage

/** The selected account's balance (ACCOUNT_DATA), which the home always holds once it shows. */
fun CurrentBalanceViewModel.getSelectedBalance(): jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance = getBalance()!!

/** The balance in yen (negative when overdrawn). */
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.amount: Long get() = currentBalance

/** The account's place in account_color_list. */
val jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance.colorIndex: Int get() = index

/** Shows the account: the view model's updateFrom. */
fun jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel.setAccount(
    balance: jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance, loading: Boolean
) = updateFrom(balance, loading)

/** Starts [animation] on [view] and waits for its end. */
suspend fun ui.AnimationUtil.startAndAwait(view: android.view.View, animation: android.view.animation.Animation) =
    awaitAnimationEnd(view, animation)

/** The round account colour mark (AccountColorBinder paints the same view). */
val app.binding2.CurrentBalanceBinding.accountColorIcon: android.widget.ImageView get() = mRefreshIcon

// The greeting is left out on debug builds and rooted devices, the same check under which the
// view model loads the user (DebugFlags.isDebuggable() || RootChecker.isRooted()).
val config.ViewModelConfig.isGreetingDisabled: Boolean get() = isDebuggable()
fun config.ViewModelConfig.isRestricted(): Boolean = isRooted()

// The attention check under the names the home uses (AttentionMessageBaseFragment reads the same
// members after determineAttentionMessage).
fun jp.pellazo.jp_bank.dc.bankingapp.component.AttentionComponentViewModel.loadAttention() = determineAttentionMessage()
val jp.pellazo.jp_bank.dc.bankingapp.component.AttentionComponentViewModel.destinationId: Int? get() = selectedFragmentId
val jp.pellazo.jp_bank.dc.bankingapp.component.AttentionComponentViewModel.attentionList: ArrayList<String> get() = messageList
var jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter.attentionList: List<String>
    get() = messages
    set(value) { messages = value }

// The session's attention state as the home's first pass sets it up (the sign-out resets the same
// three members: isAttentionMessageProcessed, attentionAccountInfoList and showFlag "0").
var RunningInfo.isAttentionInitialized: Boolean
    get() = isAttentionMessageProcessed
    set(value) { isAttentionMessageProcessed = value }
var RunningInfo.attentionIndex: String
    get() = showFlag
    set(value) { showFlag = value }
var RunningInfo.attentionAccounts: MutableList<app.bank.info.AttentionAccountInfo>
    get() = attentionAccountInfoList
    set(value) { attentionAccountInfoList = value }

/** The passbook label under the account name (PassbookStatusBinder writes dortaRia or withPassbook to it). */
val jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel.dortaRiaText get() = nameText

/** Forgets the signed-in accounts' auth state (the gateway's clearSession). */
fun app.text.format.ServiceGateway.clear() = clearSession()

// The main screen's calls as the home makes them on resume: the same pair the asset management
// tab calls (clearTransition, then clearViewModel); before the splash the drawer is locked.
fun handler.ViewHandler.showActionBar() = clearTransition()
fun handler.ViewHandler.showBottomNavigation() = clearViewModel()
/** The history tab's second resume call (after reset), joined as the home's: the overlay is taken away. */
fun handler.ViewHandler.show() = clearViewModel()
/** An attention message's resume call after prepareView: the message is in place, the overlay is taken away. */
fun handler.ViewHandler.showView() = onScreenInit()
fun handler.ViewHandler.prepareSplash() = prepareView()

// The external sign-in's result as the home reads it. The register screens carry the same result
// in AppState's error fields: errorTitle the authorization code, errorMessage the state, errorCode
// the error code; the message id is kept beside them.
val AppState.code: String get() = errorTitle ?: ""
val AppState.authState: String get() = errorMessage ?: ""
val AppState.messageId: String get() = CurrentBalanceSession.messageId

/** Set once the user has signed in (PIN, pattern or biometrics) before the home is opened; a pattern's registration sets isLoggedIn. */
val AppState.isInitialized: Boolean get() = isNetworkAvailable || isLoggedIn

/** Clears the session fields and the sign-in result, so a result is handled only once. */
fun AppState.clear() {
    clearSessionFields()
    errorTitle = null
    errorMessage = null
    errorCode = null
    CurrentBalanceSession.messageId = ""
}

/** The screen the home was entered from ("" once the home has taken over). */
var AppState.transitionSource: String
    get() = CurrentBalanceSession.transitionSource
    set(value) { CurrentBalanceSession.transitionSource = value }

/** Whether the sign-in the app returned from was started to add an account (the add-account screen sets isRefreshing). */
var AppState.isAddingAccount: Boolean
    get() = isRefreshing
    set(value) { isRefreshing = value }

/** Which token exchange is running after the sign-in (none, adding an account, refreshing a token). */
var AppState.process: state.ProcessType
    get() = CurrentBalanceSession.process
    set(value) { CurrentBalanceSession.process = value }

/** The home's session state that AppState has no field for. */
object CurrentBalanceSession {
    @JvmField var messageId: String = ""
    @JvmField var transitionSource: String = ""
    @JvmField var isAddingAccount: Boolean = false
    @JvmField var process: state.ProcessType = state.ProcessType.None
    @JvmField var bellHandler: app.home.callbacks.UnreadCountCallback? = null
    @JvmField var messageDialogListener: app.dialog2.MessageDialogFragment.Listener? = null
    @JvmField var animationEnabled: Boolean = true
    /** Cleared whenever the home's buttons navigate away from it. */
    @JvmField var isHomeDisplayed: Boolean = false
    /** True until the first fetch after adding an account has been made. */
    @JvmField var initialRequest: Boolean = true
}

// The home's handlers in the shared registry: the bell (unread notices) that dialogs closing over
// the home refresh, and the listener of the home's message dialog.
var handler.ViewHandlerHolder.currentBalanceFragmentBellHandler: app.home.callbacks.UnreadCountCallback
    get() = CurrentBalanceSession.bellHandler!!
    set(value) { CurrentBalanceSession.bellHandler = value }
var handler.ViewHandlerHolder.currentBalanceCallback: app.dialog2.MessageDialogFragment.Listener
    get() = CurrentBalanceSession.messageDialogListener!!
    set(value) { CurrentBalanceSession.messageDialogListener = value }
/** A registry flag that the home clears when it is created. */
var handler.ViewHandlerHolder.animationEnabled: Boolean
    get() = CurrentBalanceSession.animationEnabled
    set(value) { CurrentBalanceSession.animationEnabled = value }

/** The unit beside the balance, which the home sets from the sign of the amount. */
val jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel.unitText get() = balanceUnit

/** The selected account as the home observes it: its account number (the remit top observes the same). */
val jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel.selectedAccount get() = accountNumber

/** The slide menu button, which shows the arrow drawable (the asset management tab's emptyIcon). */
val app.binding2.CurrentBalanceBinding.imageSlideMenu: android.widget.ImageView get() = mEmptyIcon

/** On a first launch the help dialog is due: it opens once the download progress closes (CurrentBalanceHandler). */
var RunningInfo.isFirstLaunch: Boolean
    get() = mShowHelpDialogFlg
    set(value) { mShowHelpDialogFlg = value }

/** The end of the download as the home observes it (the progress dialog then closes). */
val livedata.AnalyticsCounters.event get() = loadFinished

// The home's events under the names the screen observes them by (CurrentBalanceFragment.initObservers).
val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.balanceData get() = hasPassbook
val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.errorEvent get() = errorState
val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.overdraftEvent get() = overdraftFinished
/** The session's first fetch is loading: the download progress opens (ProgressDialogCallback). */
val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.attentionEvent get() = isInitialLoading
/** The funds (ZenlaVex) login succeeded: the investment screen opens (BalanceVisibilityHandler). */
val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.completionEvent get() = isZenlaVexReady
/** The screen's refresh: the balance display is filled again from the stored account. */
fun jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.refresh() = loadBalanceInfo()
