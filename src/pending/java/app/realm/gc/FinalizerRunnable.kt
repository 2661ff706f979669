package app.realm.gc

import io.realm.kotlin.internal.interop.LongPointerWrapper
import java.lang.ref.ReferenceQueue

/**
 * Runs on a background thread and releases the native resources of every [NativeObjectReference]
 * whose [LongPointerWrapper] has been garbage collected and enqueued in [queue].
 */
internal class FinalizerRunnable(private val queue: ReferenceQueue<LongPointerWrapper<*>>) : Runnable {
    override fun run() {
        while (true) {
            try {
                // The cast assumes only NativeObjectReference instances are registered with this
                // queue; remove() blocks until the collector enqueues one.
                val remove = queue.remove()
                (remove as NativeObjectReference).release()
            } catch (e: InterruptedException) {
                // Restores the interrupt flag before leaving; after this return the loop no longer
                // releases anything.
                Thread.currentThread().interrupt()
                println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
                return
            }
        }
    }
}
