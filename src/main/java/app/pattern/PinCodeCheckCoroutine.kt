/*
 * Processes a pin entered on the pin code screen in two steps, driving the screen's view model.
 * When no pin is stored yet, an entry that is not restricted becomes the stored pin, and the title
 * and prompt move to the next stage. When a pin is stored, a match completes the active flow
 * (confirm, change, turn-on, first registration, pattern change or login) and resets the failure
 * count. A mismatch shows an error, vibrates and clears the input, and it counts the failure in
 * the login and change flows. Because the view model's values are read with !!, they must already
 * be set.
 */
package app.pattern

import android.os.Bundle
import handler.ViewHandlerHolder as ApiErrorHandler
import app.dialog.PinCodeDialog
import app.dialog2.VibrationHelper
import app.res.RestrictedInputs
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.ApiEndpoint as PrefKey
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import kotlinx.coroutines.delay
import navigation.NavigationUtil
import app.bank.info.AccountInfoCache as SessionManager
import ui.BiometricUtil
import ui.UtilDialogFragment

/**
 * The function waits 200 ms before reading anything, and it then ignores any entry that is not
 * exactly four characters long, without changing anything.
 */
suspend fun checkPinCode(fragment: PinCodeFragment, pinCode: String) {
    delay(200)
    if (pinCode.length != 4) {
        return
    }
    // A non-empty stored pin means the first entry has already been taken, so this entry is
    // compared with it. An empty one means this entry becomes the stored pin.
    if (fragment.viewModel.storedPinCode.value!!.isNotEmpty()) {
        //when two pin code match
        if (fragment.viewModel.storedPinCode.value == pinCode) {

            // The cases are tested in order: confirm mode wins even if login mode is also set, and
            // login is handled only when neither of the first two cases applies.
            when {
                fragment.viewModel.isConfirmMode.value!! -> {
                    when {
                        // Changing the pin: once the new pin is confirmed, the entered pin is
                        // cleared and the screen is left with navigateUp.
                        fragment.viewModel.isChangePinCode.value!! -> {
                            fragment.viewModel.clearPinCode()
                            NavigationUtil.findNavController(fragment.binding!!.root).navigateUp()
                            SessionManager.instance.state.isLogin = true
                        }

                        // Turning the pin on: a dialog that cannot be cancelled and has one button
                        // reports success, and PinCodeSuccessDialogListener handles its button.
                        fragment.viewModel.isTurnOnPinCode.value!! -> {
                            fragment.viewModel.clearPinCode()
                            val dialog = UtilDialogFragment(
                                message = fragment.getString(R.string.title_dialog_turn_on_pass_code_success),
                                positiveButtonText = fragment.getString(R.string.ok),
                                cancelable = false,
                                listener = PinCodeSuccessDialogListener(fragment),
                            )
                            dialog.show(fragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
                            SessionManager.instance.state.isLogin = true
                        }

                        else -> {
                            // The remaining confirm case is first registration. The app is marked
                            // authenticated, the registration status is persisted and the change
                            // password dialog flag is switched off before any biometric offer.
                            AppState.isNetworkAvailable = true
                            AppState.appStatus = AppStatus.AUTHENTICATED
                            fragment.viewModel.clearPinCode()
                            fragment.viewModel.store.putData(PrefKey.REGISTER_STATUS, true)
                            ApiErrorHandler.showChangePasswordDialog = false
                            // context!! throws if the fragment is detached when this runs after
                            // the delay.
                            val context = fragment.context!!
                            // 0: fingerprint, 1: face, otherwise no biometrics
                            val biometricType = if (BiometricUtil.isFingerprintEnrolled(context)) {
                                0
                            } else if (BiometricUtil.isBiometricAvailable(context)) {
                                1
                            } else {
                                3
                            }
                            when (biometricType) {
                                0 -> {
                                    // The first argument passes the detected type into the dialog,
                                    // and both types use the same title and message.
                                    fragment.showPinDialog(
                                        0,
                                        fragment.getString(R.string.title_dialog_biometric_title),
                                        fragment.getString(R.string.title_dialog_biometric_message)
                                    )
                                }

                                1 -> {
                                    fragment.showPinDialog(
                                        1,
                                        fragment.getString(R.string.title_dialog_biometric_title),
                                        fragment.getString(R.string.title_dialog_biometric_message)
                                    )
                                }

                                2 -> {
                                    // A server error callback that shows the biometric
                                    // registration error is installed before the pin code dialog
                                    // opens, and cancelling that dialog leads to the balance
                                    // screen.
                                    ApiErrorHandler.errorNotifier =
                                        ServerErrorListener(fragment)

                                    PinCodeDialog(CancelListener(fragment))
                                        .show(fragment.parentFragmentManager, "")
                                }

                                else -> {
                                    NavigationUtil.findNavController(fragment.rootNav)
                                        .navigate(R.id.currentBalanceFragment, null, null)
                                }
                            }

                            // Login is flagged after whichever dialog or navigation the
                            // registration branch started.
                            SessionManager.instance.state.isLogin = true
                        }
                    }


                }

                // Neither confirm mode nor login mode means the existing pin was just verified at
                // the start of a change flow.
                !fragment.viewModel.isLoginMode.value!! -> {
                    when {
                        fragment.viewModel.isChangePinCode.value!! -> {
                            // The screen switches to confirm mode and the view model resets the
                            // pin, so the next entries define the new pin.
                            fragment.viewModel.isConfirmMode.value = true
                            fragment.viewModel.resetPinCode()
                        }

                        fragment.viewModel.isChangePattern.value!! -> {
                            // The pin screen is left before the pattern screen is opened with
                            // typeInput 1 and changePattern true.
                            NavigationUtil.findNavController(fragment.binding!!.root).navigateUp()
                            val bundle = Bundle().apply {
                                putInt("typeInput", 1)
                                putBoolean("changePattern", true)
                            }
                            NavigationUtil.findNavController(fragment.binding!!.root)
                                .navigate(R.id.patternFragment, bundle, null)
                        }
                    }
                }

                else -> {
                    // Login succeeded, so the session and app flags are set before leaving the
                    // screen.
                    AppState.isNetworkAvailable = true
                    AppState.appStatus = AppStatus.AUTHENTICATED
                    SessionManager.instance.state.isLogin = true

                    // With a null name and flags 0, popBackStack pops only the top entry of the
                    // parent fragment manager's back stack.
                    fragment.parentFragmentManager.popBackStack(
                        null, 0
                    )
                    NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
                }
            }
            // Any successful match resets the failure counter in memory and in the store, and the
            // write is skipped when the counter is already zero.
            if (fragment.viewModel.loginFailCount != 0) {
                fragment.viewModel.loginFailCount = 0
                fragment.viewModel.store.putData(PrefKey.LOGIN_FAIL_COUNT, 0)
            }
        } else {

            // Failures are counted only in the login, change pin and change pattern flows, and the
            // count is persisted after each miss.
            if (fragment.viewModel.isLoginMode.value!! || fragment.viewModel.isChangePinCode.value!! || fragment.viewModel.isChangePattern.value!!) {
                fragment.viewModel.message.value = fragment.viewModel.messageList[4]
                VibrationHelper.vibrateFragment(fragment)
                fragment.viewModel.inputPinCode.value = ""
                fragment.viewModel.loginFailCount += 1

                fragment.viewModel.store.putData(PrefKey.LOGIN_FAIL_COUNT, fragment.viewModel.loginFailCount)
                // too many wrong attempts
                if (fragment.viewModel.loginFailCount == 10) {
                    fragment.showPassCodeWrongWarning()
                }

            } else if (fragment.viewModel.isConfirmMode.value!!) {
                fragment.viewModel.message.value = fragment.viewModel.messageList[4]
                VibrationHelper.vibrateFragment(fragment)
                fragment.viewModel.inputPinCode.value = ""
            }
        }
    } else {
        //get input passcode
        if (RestrictedInputs.pinCodes.contains(pinCode)) {
            fragment.viewModel.message.value = fragment.viewModel.messageList[3]
            fragment.viewModel.inputPinCode.value = ""
            VibrationHelper.vibrateFragment(fragment)
        } else {
            if (fragment.viewModel.storedPinCode.value!!.isEmpty()) {
                // Saving the entry and clearing the input moves the screen to its second stage,
                // where the next four digits are compared with this one.
                fragment.viewModel.storedPinCode.value = pinCode
                fragment.viewModel.isPinCodeEntered.value = true
                fragment.viewModel.inputPinCode.value = ""
                // The change and register flows show titleList[4], other flows show titleList[0],
                // and all three use messageList[1].
                if (fragment.viewModel.isChangePinCode.value == true) {
                    fragment.viewModel.title.value = fragment.viewModel.titleList[4]
                    fragment.viewModel.message.value = fragment.viewModel.messageList[1]
                } else if (fragment.viewModel.isRegisterPinCode.value == true) {
                    fragment.viewModel.title.value = fragment.viewModel.titleList[4]
                    fragment.viewModel.message.value = fragment.viewModel.messageList[1]
                } else {
                    fragment.viewModel.title.value = fragment.viewModel.titleList[0]
                    fragment.viewModel.message.value = fragment.viewModel.messageList[1]
                }
            }
        }
    }
}
