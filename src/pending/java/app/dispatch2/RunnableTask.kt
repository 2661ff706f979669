/*
 * Wraps a Runnable as a SchedulerTask. run calls taskContext.afterTask even when block throws, and
 * the exception then propagates.
 */
package app.dispatch2

import coroutines.DebugStrings

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : SchedulerTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    /**
     * The block is identified by its class name and hex address, followed by its time and context.
     */
    override fun toString(): String = "Task[" + block.javaClass.simpleName + '@' + DebugStrings.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']'
}
