/*
 * Vibrates the device once for 250 ms at the default amplitude (-1) using the fragment's context.
 * On Android 12 (S) and later it gets the vibrator from VibratorManager; before that it uses the
 * older vibrator service.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHelper {
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun vibrateFragment(fragment: BaseFragment2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The fragment must be attached to a context, or the non-null assertion throws here.
            val context = fragment.context!!
            val vibratorManager = context.getSystemService("vibrator_manager") as VibratorManager
            val vibrator = vibratorManager.defaultVibrator!!
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    250L,
                    -1
                )
            )
        } else {
            val context2 = fragment.context!!
            val vibrator = context2.getSystemService("vibrator") as Vibrator
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    250L,
                    -1
                )
            )
        }

    }
}
