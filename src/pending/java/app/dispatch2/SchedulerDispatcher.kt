/*
 * Owns a CoroutineScheduler built from the constructor's pool sizes, keep-alive and name. Every
 * dispatched block is queued there with the non-blocking context, and the coroutine context is
 * ignored.
 */
package app.dispatch2

import context.CoroutineContext
import coroutines.ExecutorDispatcher

open class SchedulerDispatcher(
    corePoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String,
    maxPoolSize: Int
) : ExecutorDispatcher() {
    @JvmField
    val coroutineScheduler: CoroutineScheduler = CoroutineScheduler(corePoolSize, idleWorkerKeepAliveNs, schedulerName, maxPoolSize)

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        coroutineScheduler.enqueue(block, SchedulerDefaults.nonBlockingContext, false)
    }
}
