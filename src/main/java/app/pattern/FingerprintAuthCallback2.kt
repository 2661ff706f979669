/*
 * Reacts to the platform biometric prompt for the pin code screen. On success it marks the session
 * as logged in and the app as authenticated with the network available, then opens the current
 * balance screen. Errors only reach the base class.
 */
package app.pattern

import android.annotation.SuppressLint
import android.hardware.biometrics.BiometricPrompt
import app.text.format.AppState
import app.text.format.AppStatus
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import kotlinx.coroutines.launch
import navigation.NavigationUtil
import app.bank.info.AccountInfoCache as SessionManager

/**
 * The NewApi lint suppression lets this class extend the framework BiometricPrompt callback
 * without an API level check.
 */
@SuppressLint("NewApi")
class FingerprintAuthCallback2(val fragment: PinCodeFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        fragment.launch {
            // The flags are set before navigating, so the balance screen starts with a logged-in,
            // authenticated state.
            SessionManager.instance.state.isLogin = true
            AppState.isNetworkAvailable = true
            AppState.appStatus = AppStatus.AUTHENTICATED
            NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
        }
    }
}
