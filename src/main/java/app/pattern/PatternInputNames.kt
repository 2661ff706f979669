package app.pattern

import app.dialog2.BaseFragment2
import app.dialog2.VibrationHelper
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel

// The names under which PatternInputListener reaches members that stand elsewhere under other names.

/** The pattern view model's live data (see PatternViewModel) under the pattern input's names. */
val PatternViewModel.stepState get() = mode
val PatternViewModel.messageText get() = message
val PatternViewModel.isPatternConfirmed get() = isPatternEntered
val PatternViewModel.isReadyToNavigate get() = isOkEnabled
val PatternViewModel.savedPattern: String get() = getSavedPattern()

fun PatternFragment.incrementLoginFailCount() = increaseLoginFailCount()

fun VibrationHelper.vibrate(fragment: BaseFragment2) = vibrateFragment(fragment)
