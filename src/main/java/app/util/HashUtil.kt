package app.util

import app.text.format.ApiEndpoint
import app.text.format.DateUtils

/**
 * The wait before a finish screen may move on: what remains of the screen's minimum display time
 * since [startMillis], measured on the clock that [clock] names (DateUtils.remainingDelay).
 */
object HashUtil {
    @JvmStatic
    fun remainingDelay(clock: ApiEndpoint, startMillis: Long): Long =
        DateUtils.remainingDelay(startMillis, DateUtils.currentDateText(clock).toLong())

    // [remainingDelay] under the other names its callers use.
    @JvmStatic fun remainingTime(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun waitMillis(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun computeDelay(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun computeWaitMillis(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun calcDelay(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun calculateDelay(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun remainingMillis(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
    @JvmStatic fun delayUntil(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
}
