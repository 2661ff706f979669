/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package overdraft

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(200)
}
