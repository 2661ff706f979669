package app.pattern

import api.ErrorCallbacks
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment

/**
 * Every server error shows the biometric registration error, regardless of its code or message.
 */
class ServerErrorNotifier(val fragment: PinCodeFragment) : ErrorCallbacks {
    override fun onError(code: String, message: String, isErrorAlert: Boolean) {
        fragment.showBiometricRegistrationError()
    }
}
