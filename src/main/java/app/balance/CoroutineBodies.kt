package app.balance

import kotlinx.coroutines.CoroutineScope

/** [block] as a coroutine body, so the launcher's overload for plain coroutine bodies is the one taken. */
internal fun coroutineBody(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = block
