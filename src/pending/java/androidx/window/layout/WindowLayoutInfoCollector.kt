/*
 * Bridges backend layout callbacks into a flow. The callback pushes into a bounded channel that is
 * never closed, so emitting continues until the collector is cancelled, and the finally block
 * always unregisters.
 */
package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<WindowLayoutInfo>.collectWindowLayoutInfo(
    repository: WindowBackend,
    activity: Activity
) {
    // Holds up to 10 pending layouts; the oldest is dropped when the collector falls behind
    val channel = Channel<WindowLayoutInfo>(10, BufferOverflow.DROP_OLDEST)
    val layoutCallback =
        Consumer<WindowLayoutInfo> { info ->
            channel.trySend(info)
        }
    // Runs callbacks inline on the delivering thread; trySend never suspends there.
    val executor = Executor { command -> command.run() }
    repository.registerLayoutChangeCallback(activity, executor, layoutCallback)
    try {
        for (info in channel) {
            emit(info)
        }
    } finally {
        repository.unregisterLayoutChangeCallback(layoutCallback)
    }
}
