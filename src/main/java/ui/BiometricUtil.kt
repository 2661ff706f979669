/*
 * Reports biometric hardware and enrollment state. On API 29 and above it asks BiometricManager;
 * below that it asks FingerprintCompat's fingerprint manager. An object exposes the same three
 * checks as static methods.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import fingerprint.FingerprintCompat

@SuppressLint("MissingPermission")
fun isBiometricAvailable(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate = biometricManager.canAuthenticate()
        // Available means authentication works now or hardware exists with nothing enrolled, so a
        // device with no enrolled biometrics still returns true. Below API 29 the answer is always
        // false.
        canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    } else {
        false
    }
}

@SuppressLint("MissingPermission")
fun isBiometricEnrolled(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate = biometricManager.canAuthenticate()
        // Only BIOMETRIC_SUCCESS counts as enrolled here; the none-enrolled state returns false.
        canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    } else {
        // Below API 29, enrolled needs the fingerprint hardware to be present and the manager to
        // report ready. A null manager leaves the result false.
        var isEnrolled = false
        if (isFingerprintEnrolled(context)) {
            val fingerprintManager = FingerprintCompat.Impl.getManager(context)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                fingerprintManager != null &&
                FingerprintCompat.Impl.isReady(fingerprintManager)
            ) {
                isEnrolled = true
            }
        }
        isEnrolled
    }
}

@SuppressLint("MissingPermission")
fun isFingerprintEnrolled(context: Context): Boolean {
    var result = false
    // On API 29 and above this returns false without querying any manager.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        val fingerprintManager = FingerprintCompat.Impl.getManager(context)
        result = fingerprintManager != null &&
                FingerprintCompat.Impl.isPresent(fingerprintManager)
    }
    return result
}

/** The functions above under the object name the sign-in screens call them by. */
object BiometricUtil {
    @JvmStatic fun isBiometricAvailable(context: Context): Boolean = ui.isBiometricAvailable(context)
    @JvmStatic fun isBiometricEnrolled(context: Context): Boolean = ui.isBiometricEnrolled(context)
    @JvmStatic fun isFingerprintEnrolled(context: Context): Boolean = ui.isFingerprintEnrolled(context)
}
