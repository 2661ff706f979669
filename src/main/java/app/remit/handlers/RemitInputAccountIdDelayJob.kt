/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package app.remit.handlers

import kotlinx.coroutines.delay

suspend fun remitInputAccountIdDelayJob() {
    delay(200)
}
