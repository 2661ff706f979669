package fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build

/**
 * The fingerprint checks used below API 29 (before BiometricManager answers them): the system
 * FingerprintManager, or null where the device has no fingerprint feature.
 */
object FingerprintCompat {
    /** The name the settings screen uses. */
    val Api: Impl get() = Impl

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    object Impl {
        fun getManager(context: Context): FingerprintManager? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                !context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
            ) {
                return null
            }
            return context.getSystemService(FingerprintManager::class.java)
        }

        /** Fingerprint hardware is present and usable. */
        fun isPresent(manager: FingerprintManager): Boolean = manager.isHardwareDetected

        /** At least one fingerprint is enrolled. */
        fun isReady(manager: FingerprintManager): Boolean = manager.hasEnrolledFingerprints()

        fun hasEnrolled(manager: FingerprintManager): Boolean = isReady(manager)
    }
}
