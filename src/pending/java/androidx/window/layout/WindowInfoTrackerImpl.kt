/*
 * Supplies layout updates as a cold flow, so each collector gets its own callback registration
 * through collectWindowLayoutInfo.
 */
package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WindowInfoTrackerImpl(
    windowMetricsCalculator: WindowMetricsCalculator,
    private val repository: WindowBackend
) : WindowInfoTracker {

    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = flow {
        collectWindowLayoutInfo(repository, activity)
    }

}
