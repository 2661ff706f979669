/*
 * A Runnable that carries a mutable submission time and task context; the no-argument form uses
 * zero and the non-blocking context.
 */
package app.dispatch2

public abstract class SchedulerTask(
    @JvmField public var submissionTime: Long,
    @JvmField public var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, SchedulerDefaults.nonBlockingContext)
}
