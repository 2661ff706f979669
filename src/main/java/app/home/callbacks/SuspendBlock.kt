package app.home.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body as the Java bindings hand it to launch (BuildersKt.launch): a (scope, continuation)
 * function that runs [run] and gives back the suspension marker when it suspends, else Unit.
 */
abstract class SuspendBlock : Function2<CoroutineScope, Continuation<*>, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
