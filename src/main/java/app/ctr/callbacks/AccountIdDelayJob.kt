package app.ctr.callbacks

import kotlinx.coroutines.delay

/**
 * One-shot suspend: waits 200 ms.
 */
suspend fun accountIdDelayJob() {
    // Suspends the caller for 200 ms without blocking its thread.
    delay(200L)
}
