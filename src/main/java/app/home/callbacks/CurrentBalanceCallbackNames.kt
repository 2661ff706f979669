package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel

// The home view model's funds (ZenlaVex) login under the names the invest button's coroutine uses;
// AssetManagementTopViewModel publishes the same login the same way (result, then success flag).
suspend fun CurrentBalanceViewModel.requestZenlaVexLogin() = getZenlaVexLogin()
val CurrentBalanceViewModel.loginResult get() = zenlaVexLoginResponse
val CurrentBalanceViewModel.isLoginSuccess get() = isZenlaVexReady

// The home screen's members under the names its callbacks use.
/** A message dialog over the home has closed: the bell is refreshed (as the help dialog's cancel does). */
fun jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.onMessageDialogClosed() =
    handler.ViewHandlerHolder.currentBalanceFragmentBellHandler.refresh()
/** The API error as the home handles it; true when it was handled there. */
fun jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.handleErrorCode(code: String) = handleApiError(code)
/** After the token for the added account came back, the balance fetch starts (true when it started). */
fun jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.validateAccountName(state: String) = fetchBalance(state)
/** The sign-in's authorization code exchanged for the account's tokens (adding an account, or refreshing its token). */
suspend fun CurrentBalanceViewModel.requestAddAccount(code: String) = getAccessToken(code)
suspend fun CurrentBalanceViewModel.fetchRefreshToken(code: String) = getAccessToken(code)
/** A failed add-account gives the pending account back as the selected one. */
fun CurrentBalanceViewModel.resetState() = clearPendingAccount()
/** The switch-account arrow beside the account name. */
val app.binding2.CurrentBalanceBinding.ivSwitchAccount: android.widget.ImageView get() = mArrowIcon
/** The home's bell handler, and whether the home is the screen shown. */
val handler.ViewHandlerHolder.currentBalanceFragmentBellHandler get() =
    jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceSession.bellHandler!!
var handler.ViewHandlerHolder.isHomeDisplayed: Boolean
    get() = jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceSession.isHomeDisplayed
    set(value) { jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceSession.isHomeDisplayed = value }
/** Whether the help dialog is still to be shown (set on a first launch). */
var app.bank.info.RunningInfo.showHelpDialogFlg: Boolean
    get() = mShowHelpDialogFlg
    set(value) { mShowHelpDialogFlg = value }
/** After the token refresh the balance is fetched again with the sign-in's state. */
fun jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.handleState(state: String) {
    fetchBalance(state)
}
/** The sign-out's reset of the stored flags, as the account screens do it when the last account goes: clearFlags, then the opt-in marker kept. */
fun jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.homeViewModel() = prefManager
fun app.prefs.AppPreferences.clearData() = clearFlags()
fun app.prefs.AppPreferences.clearCache() = setDisplayedPopInfoOptIn()
/** The funds login that the invest button stored (loginResult). */
val CurrentBalanceViewModel.fundsLoginResponse get() = zenlaVexLoginResponse
/** The long download runs only while the recent transactions are shown on the home (display item 3). */
val CurrentBalanceViewModel.isDownloadEnabled get() = accountsLoaded
// The home's mortgage and summary buttons: the deposits are read by the component view model, the
// list goes to the deposit list screen, and the shown screens refresh afterwards (as the asset
// management tab's mortgage button does); the summary is the history tab of the bottom navigation.
val jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment.mInitialDepositViewModel get() = initialDepositViewModel
var jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter.depositList
    get() = mortgages
    set(value) { mortgages = value }
fun handler.ViewHandler.onScreenChanged() = refreshView()
val handler.ViewHandlerHolder.navigationSelectedHandler get() = bottomNavHandler
fun app.callbacks.BottomNavCallbacks.onNavigationSelected() = selectHistoryTab()
