package app.remit.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DesignationAmountDelayContinuation() : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the focus listener launches (a coroutine body class); the completion is not kept. */
    constructor(completion: Continuation<*>?) : this()

    suspend fun run(){
        // Suspends the caller for 200 ms without blocking its thread.
        delay(200)
    }

    /** Runs [run] as the body of the coroutine that [completion] belongs to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { run() } as Function1<Continuation<Any?>, Any?>).invoke(completion as Continuation<Any?>)
}
