package app.pattern

import app.callbacks.ErrorCallbacks
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment

/**
 * ErrorCallbacks handler.
 * Identical to [PatternErrorHandler] - both delegate to [PatternFragment.showRegisterBiometricErrorDialog].
 */
class PatternRetryErrorHandler(
    val fragment: PatternFragment,
) : ErrorCallbacks {

    /**
     * Behaves exactly like PatternErrorHandler. The code, message and retryable flag are ignored.
     */
    override fun showError(code: String, message: String, retryable: Boolean) {
        fragment.showBiometricRegistrationError()
    }
}
