package app.pattern

import kotlinx.coroutines.launch

import android.hardware.biometrics.BiometricPrompt
import app.bank.info.AccountInfoCache
import app.text.format.AppState
import app.text.format.AppStatus
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation

/**
 * Biometric prompt callback.
 * On success marks the session authenticated and opens the current balance screen.
 */
class FingerprintAuthCallback(
    val fragment: PatternFragment,
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Errors change no state; the override only calls super.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Sets the same session flags as a pattern match in PatternInputListener, before
        // navigation to the balance screen is requested.
        fragment.launch(block = {
            AccountInfoCache.instance.session.authenticated = true
            AppState.isNetworkAvailable = true
            AppState.appStatus = AppStatus.AUTHENTICATED
            ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
        })
    }
}
