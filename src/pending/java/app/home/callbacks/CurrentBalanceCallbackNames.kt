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
