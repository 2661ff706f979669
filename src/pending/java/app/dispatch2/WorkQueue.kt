/*
 * Holds scheduler tasks in a fixed ring. add writes at the producer index, poll claims slots from
 * the consumer index by compare-and-set, and stealAt takes one slot by nulling it. The indices
 * only grow and are masked when used. blockingTasksInBuffer counts queued mode-1 tasks: add raises
 * it, and every path that removes such a task lowers it.
 */
package app.dispatch2

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Ring buffer of 128 slots; indices are masked with 127. A task mode of 1 marks a blocking task.
class WorkQueue {
    @JvmField
    val buffer: AtomicReferenceArray<SchedulerTask> = AtomicReferenceArray(128)
    @Volatile
    @Suppress("unused")
    private var lastScheduledTask: Any? = null
    @Volatile
    private var producerIndex: Int = 0
    @Volatile
    private var consumerIndex: Int = 0
    @Volatile
    @Suppress("unused")
    private var blockingTasksInBuffer: Int = 0

    // Returns the task itself when the buffer is full, null once it has been queued
    fun add(task: SchedulerTask): SchedulerTask? {
        // A gap of 127 counts as full, so at most 127 tasks are held. For example, a producer
        // index of 130 and a consumer index of 3 hands the task back to the caller.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task
        }
        if (task.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }
        val index = producerIndexUpdater.get(this) and 127
        // Waits until a consumer that has already advanced past this slot clears it.
        while (buffer.get(index) !== null) Thread.yield()
        // The slot is written before the producer index moves, so a poll that sees the new index
        // also finds the task stored.
        buffer.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): SchedulerTask? {
        while (true) {
            val consumerIndex = consumerIndexUpdater.get(this)
            if (consumerIndex - producerIndexUpdater.get(this) == 0) {
                return null
            }
            val offset = consumerIndex and 127
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                // An empty slot was already taken by stealAt, so the loop moves on to the next
                // index.
                val task = buffer.getAndSet(offset, null) ?: continue
                if (task.taskContext.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return task
            }
        }
    }

    fun stealAt(until: Int, stealBlocking: Boolean): SchedulerTask? {
        val offset = until and 127
        val buffer = buffer
        val value = buffer.get(offset) ?: return null
        // Only a task whose blocking mode matches stealBlocking is taken. For example, a mode-1
        // task with stealBlocking false returns null.
        if ((value.taskContext.taskMode == 1) == stealBlocking) {
            var isStolen = false
            do {
                if (buffer.compareAndSet(offset, value, null)) {
                    isStolen = true
                    break
                }
            } while (buffer.get(offset) === value)
            if (isStolen) {
                if (stealBlocking) {
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return value
            }
            return null
        }
        return null
    }

    companion object {
        /**
         * newUpdater resolves each field by name, so renaming any of these volatile fields makes
         * class initialization fail.
         */
        @JvmField
        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<WorkQueue, Any> = AtomicReferenceFieldUpdater.newUpdater(WorkQueue::class.java, Any::class.java, "lastScheduledTask")
        @JvmField
        val producerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
        @JvmField
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
        @JvmField
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
