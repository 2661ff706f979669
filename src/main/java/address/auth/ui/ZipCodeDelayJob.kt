/*
 * Suspends the calling coroutine for 200 milliseconds without blocking a thread.
 */
package address.auth.ui

import kotlinx.coroutines.delay

internal suspend fun zipCodeDelayJob() {
    delay(200L)
}
