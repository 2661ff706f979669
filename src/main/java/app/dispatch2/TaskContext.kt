/*
 * Exposes a task's mode and a hook called after the task runs.
 */
package app.dispatch2

public interface TaskContext {
    public val taskMode: Int
    public fun afterTask()
}
