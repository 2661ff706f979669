package debounce

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the names the side menu uses. */
object AppDispatchers {
    @JvmStatic
    val io: CoroutineDispatcher get() = Dispatchers.IO

    /** The main-thread dispatcher. */
    @JvmStatic
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /** [dispatcher] under the name the settings view models use. */
    @JvmStatic
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
