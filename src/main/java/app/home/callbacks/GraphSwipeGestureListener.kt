/*
 * Turns horizontal swipes on the bar chart into a step to the next or previous graph index. On a
 * press it keeps a private copy of the down event. On release it measures the horizontal distance
 * from that copy. If the distance is past the threshold and the target index stays within
 * ClickDebouncer's bounds, it calls the shared graph screen handler.
 */
package app.home.callbacks

import android.view.MotionEvent

import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

import debounce.ClickDebouncer
import debounce.GraphHolder

/**
 * Swipe gesture listener for the graph
 */
class GraphSwipeGestureListener(private val barGraph: BaseGraphFragment) : OnChartGestureListener {
    /**
     * Copy of the last ACTION_DOWN; it is null when no press is pending.
     */
    private var lastEvent: MotionEvent? = null

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        if (me.action == MotionEvent.ACTION_DOWN) {
            // The older copy is recycled before being replaced. MotionEvent.obtain makes a
            // separate instance, so the stored event does not change when the framework reuses
            // `me`.
            lastEvent?.recycle()
            lastEvent = MotionEvent.obtain(me)
        }
    }

    override fun onChartLongPressed(me: MotionEvent) {
        // Unused
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        // Unused
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        // Unused
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        // Unused
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        // Unused
    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
        // Unused
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // This only acts on a release that follows a recorded press.
        if (me.action == MotionEvent.ACTION_UP && lastEvent != null) {
            // A positive value means the finger moved left. For example, down at x=300 and up at
            // x=200 gives 100, which steps forward.
            val diffX = lastEvent!!.x - me.x
            var currentIndex: Int = ClickDebouncer.graphYear
            this.barGraph.barChart.highlightValue(null, false)
            if (diffX > 50.0f) {
                if (currentIndex + 1 <= ClickDebouncer.maxYear) {
                    GraphHolder.graphScreenHandler.onProgressChanged(currentIndex + 1)
                }
            } else if (diffX < -50.0f) {
                // Pre-decrement makes this the previous index. For example, 5 becomes 4 and is
                // used only if 4 is at least minYear.
                if (--currentIndex >= ClickDebouncer.minYear) {
                    GraphHolder.graphScreenHandler.onColorChanged(currentIndex)
                }
            }
            // Clearing the copy means the next swipe needs a fresh press.
            lastEvent?.recycle()
            lastEvent = null
        }
    }
}
