package app.remit.handlers

import kotlinx.coroutines.delay

class BranchCodeDelayCoroutine(){
    suspend operator fun invoke() {
        // This suspends for 200 ms and is cancelled along with its calling coroutine.
        delay(200L)
    }

}
