package ui

import android.app.Activity
import app.bank.info.AccountInfoCache
import handler.ViewHandlerHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The background timeout for the screens outside MainActivity (camera, notification list and
 * message screens). Leaving the screen (stop/release/reset) stamps the time in
 * AccountInfoCache.timeout.enterTime, as MainActivity.onStop does; coming back (restart/attach)
 * checks whether the stay in the background outlasted timeout.timeoutMinutes.
 */
class CameraSessionHelper {

    /**
     * True when the app stayed in the background longer than the timeout since the last stamp, so
     * the session must be ended. A blank stamp or a non-positive period turns the check off.
     */
    fun isSessionActive(activity: Activity): Boolean {
        val timeOut = AccountInfoCache.instance.timeout
        val bgTime = timeOut.enterTime
        val timeOutPeriod = timeOut.timeoutMinutes * 60 * 1000
        if (bgTime.isBlank() || timeOutPeriod <= 0) {
            return false
        }
        val entered = try {
            SimpleDateFormat(STAMP_FORMAT, Locale.getDefault()).parse(bgTime)
        } catch (e: Exception) {
            null
        } ?: return false
        return System.currentTimeMillis() - entered.time > timeOutPeriod
    }

    /** Stamps the time the app left the foreground. */
    fun reset() {
        AccountInfoCache.instance.timeout.enterTime =
            SimpleDateFormat(STAMP_FORMAT, Locale.getDefault()).format(Date())
    }

    fun release() = reset()

    fun stop() = reset()

    /**
     * Back in the foreground: when the timeout ran out, the stamp is cleared (one stay in the
     * background raises one timeout) and the registered reset listener is told.
     */
    fun attach(activity: Activity) {
        if (isSessionActive(activity)) {
            AccountInfoCache.instance.timeout.enterTime = ""
            ViewHandlerHolder.resetListener?.onReset()
        }
    }

    fun restart(activity: Activity) = attach(activity)

    companion object {
        const val STAMP_FORMAT = "yyyyMMddHHmmssSSS"
    }
}
