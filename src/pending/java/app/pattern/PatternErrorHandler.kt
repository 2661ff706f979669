package app.pattern

import errors.ErrorCallbacks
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
    override fun onError(code: String, message: String, retryable: Boolean) {
        PatternFragment.showRegisterBiometricErrorDialog(fragment)
    }
}
