/*
 * Relays Realm native core log messages to the LogListener list. Initialisation adds a CoreLogger
 * under the callbacks lock, then registers a native callback with a threshold from toCoreLevel.
 * Each message is mapped to a LogLevel, prefixed with [Core], and sent to every listener at or
 * above logLevel.
 */
package app.logging2

import io.realm.kotlin.internal.interop.LogCallback
import io.realm.kotlin.internal.interop.a0_2
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.NoWhenBranchMatchedException
import platform.CoreLogger
import platform.LogDefaults

object LogBridge {
    var logLevel = LogLevel.WARN
    var coreLogger: CoreLogger? = null
    var callbacks = ArrayList<LogListener>()

    init {
        synchronized(callbacks) {
            if (coreLogger == null) {
                LogDefaults.defaultId
                val logger = CoreLogger(LogLevel.NONE)
                // A new list is swapped in instead of adding in place, so a forEach over the old
                // list is not disturbed.
                val newList = ArrayList(callbacks).apply { add(logger) }
                coreLogger = logger
                callbacks = newList
            }
        }
        // The native threshold is set once here; later logLevel changes act only through the
        // callback's own check.
        val coreLevel = toCoreLevel(logLevel)
        val coreCallback = LogCallback { level, message ->
            // Native levels: 0 all, 1 trace, 2 debug, 3 detail, 4 info, 5 warn, 6 error, 7 fatal, 8 off
            val newLevel = when (level.toInt()) {
                0, 1 -> LogLevel.TRACE
                2, 3 -> LogLevel.DEBUG
                4 -> LogLevel.INFO
                5 -> LogLevel.WARN
                6 -> LogLevel.ERROR
                7 -> LogLevel.WTF
                8 -> LogLevel.NONE
                else -> throw IllegalArgumentException("Invalid log level: $level")
            }
            val tag = if (message.isNullOrBlank()) null else "[Core] $message"
            if (newLevel.value >= logLevel.value) {
                callbacks.forEach { it.log(newLevel, tag) }
            }
        }
        // Initializes the interop class before the native call.
        a0_2.a
        realmcJNI.set_log_callback(coreLevel, coreCallback)
    }

    // Maps the level to the native core's zero-based level.
    fun toCoreLevel(level: LogLevel): Int = when (level.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        else -> throw NoWhenBranchMatchedException()
    }
}
