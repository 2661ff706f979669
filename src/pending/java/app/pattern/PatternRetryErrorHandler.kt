package app.pattern

import errors.ErrorCallbacks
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
    override fun onError(code: String, message: String, retryable: Boolean) {
        PatternFragment.showRegisterBiometricErrorDialog(fragment)
    }
}
