/*
 * Passes any reported server error, whatever its code or message, to the pin code screen's
 * biometric registration error display.
 */
package app.pattern

import app.callbacks.ErrorCallbacks
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment

class ServerErrorListener(val fragment: PinCodeFragment) : ErrorCallbacks {
    override fun showError(code: String, message: String, isErrorAlert: Boolean) {
        PinCodeFragment.showBiometricRegistrationError(fragment)
    }
}
