package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers under the names the screens' click handlers and observers read them by. */
object CoroutineDispatchers {
    /** Work off the main thread (Dispatchers.IO). */
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
