package app.remit.handlers

import kotlinx.coroutines.delay

class DesignationAmountDelayContinuation() {
    suspend fun run(){
        // Suspends the caller for 200 ms without blocking its thread.
        delay(200)
    }
}
