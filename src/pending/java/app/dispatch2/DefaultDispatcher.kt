/*
 * Hands every dispatched block to the shared default scheduler with the blocking task context and
 * does not read the coroutine context.
 */
package app.dispatch2

import context.CoroutineContext
import coroutines.BaseDispatcher

object DefaultDispatcher : BaseDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        CoroutineContextHolder.defaultScheduler.coroutineScheduler.enqueue(block, SchedulerDefaults.blockingContext, false)
    }
}
