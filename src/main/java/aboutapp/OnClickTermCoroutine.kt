package aboutapp

import app.text.format.AppState
import app.text.format.LoadingState
import kotlinx.coroutines.delay

/**
 * Resets the pending state to None after 0.2 seconds; launched when the terms and conditions item is clicked.
 */
suspend fun onClickTermCoroutine() {
    // Delay is cancellable, so cancelling the launching scope skips the reset.
    delay(200L)
    AppState.pendingAction = LoadingState.None
}
