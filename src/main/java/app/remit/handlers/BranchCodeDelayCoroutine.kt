package app.remit.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class BranchCodeDelayCoroutine() : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the focus listener launches (a coroutine body class); the completion is not kept. */
    constructor(completion: Continuation<*>?) : this()

    suspend operator fun invoke() {
        // This suspends for 200 ms and is cancelled along with its calling coroutine.
        delay(200L)
    }

    /** Runs [invoke] as the body of the coroutine that [completion] belongs to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { invoke() } as Function1<Continuation<Any?>, Any?>).invoke(completion as Continuation<Any?>)

}
