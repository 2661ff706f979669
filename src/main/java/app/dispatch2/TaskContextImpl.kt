/*
 * Holds a fixed mode, reports it as taskMode, and does nothing afterward.
 */
package app.dispatch2

public class TaskContextImpl(@JvmField public val mode: Int) : TaskContext {
    override fun afterTask() {}

    override val taskMode: Int get() = mode
}
