package app.pattern

import app.callbacks.ErrorCallbacks
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment

/**
 * ErrorCallbacks handler.
 * Delegates to [PatternFragment.showRegisterBiometricErrorDialog].
 */
class PatternErrorHandler(
    val fragment: PatternFragment,
) : ErrorCallbacks {

    /**
     * The code, message and retryable flag are ignored. Every error shows the same dialog.
     */
    override fun showError(code: String, message: String, retryable: Boolean) {
        fragment.showBiometricRegistrationError()
    }
}
