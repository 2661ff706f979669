/*
 * Waits 200 ms, then resets the session's request source to None.
 */
package app.banking.flow

import app.util.RequestSource
import app.util.SessionState
import kotlinx.coroutines.delay

suspend fun menuLogout() {
    delay(200)
    SessionState.requestSource = RequestSource.None
}
