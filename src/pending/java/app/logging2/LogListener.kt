/*
 * Functional listener given a level, an optional message and format arguments.
 */
package app.logging2

fun interface LogListener {
    fun log(level: LogLevel, message: String?, vararg args: Any?)
}
