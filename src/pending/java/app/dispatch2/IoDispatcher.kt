/*
 * Serves Dispatchers.IO as both a coroutine dispatcher and a plain Executor, and passes every
 * block to one dispatcher chosen when the class loads. close always throws.
 */
package app.dispatch2

import androidx.transition.b0_2
import common.CpuInfo
import common.LimitedDispatcher
import context.CoroutineContext
import context.EmptyCoroutineContext
import coroutines.BaseDispatcher
import coroutines.ExecutorDispatcher
import registry.getSystemInt
import java.util.concurrent.Executor

object IoDispatcher : ExecutorDispatcher(), Executor {
    @JvmField
    val dispatcher: BaseDispatcher

    init {
        val base = DefaultDispatcher
        var limited: BaseDispatcher = base
        val processors = CpuInfo.availableProcessors
        // Parallelism defaults to the processor count, but is at least 64
        val parallelism = getSystemInt("kotlinx.coroutines.io.parallelism", if (64 >= processors) 64 else processors)
        b0_2.f(parallelism)
        // Only wrap the base dispatcher when the limit is below the scheduler's maximum pool size
        if (parallelism < SchedulerDefaults.maxPoolSize) {
            b0_2.f(parallelism)
            limited = LimitedDispatcher(base, parallelism)
        }
        // When parallelism is at or above maxPoolSize, DefaultDispatcher is used without the
        // limit.
        dispatcher = limited
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun close() {
        error("Cannot be invoked on Dispatchers.IO")
    }

    override fun execute(command: Runnable) {
        // An Executor call carries no coroutine context, so an empty one is passed.
        dispatch(EmptyCoroutineContext, command)
    }

    override fun toString(): String = "Dispatchers.IO"
}
