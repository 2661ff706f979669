package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui

import app.bank.info.RunningInfo
import app.callbacks.ErrorCallbacks
import app.prefs.AppPreferences
import app.text.format.AppState
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel

// The names under which PatternFragment reaches members that stand elsewhere under other names.

/** The pattern view model's live data (see PatternViewModel) under the pattern screen's names. */
val PatternViewModel.inputState get() = mode
val PatternViewModel.isChangingPw get() = isFromSettings
val PatternViewModel.currentInputState get() = screenType
val PatternViewModel.patternTitle get() = title
val PatternViewModel.patternContent get() = message
val PatternViewModel.visibledPatternChangeIfChangingPw get() = showForgotPassword
val PatternViewModel.isVisibledDialogChangePattern get() = showButtons
val PatternViewModel.isEnabledFinger get() = patternEnabled
val PatternViewModel.isEnabledBiometric get() = isLoading
var PatternViewModel.loginFailCount: Int
    get() = failCount
    set(value) { failCount = value }
val PatternViewModel.settingStore get() = actionHandler

/** The push message to show at start (0 for none), as the PIN and walkthrough screens read it. */
var AppState.timeStamp: Long
    get() = startTimeMillis
    set(value) { startTimeMillis = value }

/** Set when that message is shown, as the PIN and walkthrough screens set [AppState.isFirstLaunch]. */
var AppState.popupFlg: Boolean
    get() = isFirstLaunch
    set(value) { isFirstLaunch = value }

/** The flag the PIN screen sets after a biometric sign-in, [AppState.isNetworkAvailable]. */
var AppState.isOfflineMode: Boolean
    get() = isNetworkAvailable
    set(value) { isNetworkAvailable = value }

var RunningInfo.authenticatedByBiometric: Boolean
    get() = wasAuthWithBio
    set(value) { wasAuthWithBio = value }

/** The error handler that the PIN screen installs as [ViewHandlerHolder.errorNotifier]. */
var ViewHandlerHolder.dialogBackPressCallback: ErrorCallbacks
    get() = errorNotifier
    set(value) { errorNotifier = value }

fun AppPreferences.setFingerAuthCheck(value: Boolean) = setRegisteredFingerAuth(value)
fun AppPreferences.setBiometricAuthCheck(value: Boolean) = setRegisteredBiometricAuth(value)
