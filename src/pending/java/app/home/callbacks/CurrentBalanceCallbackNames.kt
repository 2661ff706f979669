package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel

// The home view model's funds (ZenlaVex) login under the names the invest button's coroutine uses;
// AssetManagementTopViewModel publishes the same login the same way (result, then success flag).
suspend fun CurrentBalanceViewModel.requestZenlaVexLogin() = getZenlaVexLogin()
val CurrentBalanceViewModel.loginResult get() = zenlaVexLoginResponse
val CurrentBalanceViewModel.isLoginSuccess get() = isZenlaVexReady
