/*
 * Takes over touch handling of a bar chart so that tapping a bar shows or hides a GraphMarkerView
 * tooltip and reports the event through GraphHolder handlers. ACTION_DOWN dismisses a showing
 * tooltip and saves its highlight in lastHighlight. ACTION_UP turns the tapped bar into a pixel
 * rectangle and compares the touch point with it. That comparison decides whether to pass the
 * event to the library, finish, or select a new step. The moved and lastHighlight fields carry
 * state from one gesture to the next.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R

class CustomBarChart : BarChart {

    /**
     * Holds the highlight that was cleared on DOWN, so that on UP a tap on the same bar does not
     * select it again. It is set back to null after every UP that reaches the bar test.
     */
    var lastHighlight: Highlight? = null

    /**
     * Set by any MOVE and cleared on DOWN, so on UP it tells a drag apart from a tap.
     */
    var moved: Boolean = false

    /**
     * When true, a tap with no movement is refused on UP by returning false.
     */
    var emptyMode: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Moves are consumed and never passed to BarChart, so the library's own drag handling does
        // not run.
        if (event.action == MotionEvent.ACTION_MOVE) {
            moved = true
            return true
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            moved = false
            // The tooltip is showing here. A touch outside the marker's last drawn bounds removes
            // the overlay views and hands the DOWN to the library. A touch inside the tooltip is
            // consumed.
            return if (mMarker != null && isDrawMarkersEnabled && valuesToHighlight() && marker is GraphMarkerView) {
                val markerView: GraphMarkerView = marker as GraphMarkerView
                val tooltipRect =
                    Rect(
                        markerView.mDrawingPosX.toInt(),
                        markerView.mDrawingPosY.toInt(),
                        markerView.mDrawingPosX.toInt() + markerView.width,
                        markerView.mDrawingPosY.toInt() + markerView.height
                    )
                if (!tooltipRect.contains(event.x.toInt(), event.y.toInt())) {
                    val dummyViewGroup: ViewGroup =
                        (markerView.context as Activity).findViewById<FrameLayout>(R.id.layout_graph_dummy)
                    if (dummyViewGroup.childCount > 0) {
                        dummyViewGroup.removeAllViews()
                    }
                    // The marker turns this back on each time it draws a new overlay.
                    GraphHolder.graphScreenHandler.setEnabled(false)
                    val result = super.onTouchEvent(event)
                    // valuesToHighlight() was true above, so the highlighted array has at least
                    // one element.
                    lastHighlight = highlighted[0]
                    // Clearing the highlight without calling the listener hides the marker, and
                    // the previous x is kept only in lastHighlight.
                    highlightValue(null, false)
                    result
                } else {
                    true
                }
            } else {
                super.onTouchEvent(event)
            }
        }

        if (event.action == MotionEvent.ACTION_UP) {

            if (emptyMode && !moved) {
                return false
            } else if (mMarker != null && isDrawMarkersEnabled && valuesToHighlight() && marker is GraphMarkerView) {
                // ツールチップ表示時の動作
                val markerView: GraphMarkerView = marker as GraphMarkerView

                // 日付を取得
                val month: Int = Integer.valueOf(markerView.monthText.text.toString().replace("月", ""))

                // スクリーン側のイベントをトリガーする
                GraphHolder.graphScreenHandler.onReset()
                // If a tooltip is still showing on UP, the screen handler is reset and the event
                // is consumed, with no bar test.
                return true
            }

            // 選択した要素のHighlightを取得
            val highlight: Highlight? = getHighlightByTouchPoint(event.x, event.y)

            // 選択した要素をEntry化
            val e = if (highlight != null) data.getEntryForHighlight(highlight) else null

            // 選択したBarのクリック範囲座標
            val rect =
                RectF()

            // Stays null when the touch hits no entry or the entry is not a BarEntry, which makes
            // the rect below unhittable.
            val barEntry = e as? BarEntry

            var selectedDataSet: IBarDataSet? = null

            val chartData: BarData? = data as? BarData

            // 選択したEntryからデータセットを参照
            search@ for (i in 0 until (chartData?.dataSets?.size ?: 0)) {
                if (barEntry == null || chartData == null) break@search

                val dataSet = chartData.dataSets[i]

                // データセットのEntryと見比べて、X軸座標とY座標がほぼ同じであれば選択したEntryのデータセットとみなす
                for (j in 0 until dataSet.entryCount) {
                    val entryForXValue =
                        dataSet.getEntryForXValue(barEntry.x, barEntry.y)
                    // An entry matches only when its data is the same object (identity, not
                    // equality) and both x and y are within FLOAT_EPSILON.
                    if (entryForXValue != null && entryForXValue.data === barEntry.data) {
                        if ((Math.abs(entryForXValue.x - barEntry.x) <= Utils.FLOAT_EPSILON) && (
                                Math.abs(
                                    entryForXValue.y - barEntry.y
                                ) <= Utils.FLOAT_EPSILON)
                        ) {
                            selectedDataSet = dataSet
                            break@search
                        }
                    }
                }
            }

            // 選択したデータセットからHighlight範囲を取得
            if (selectedDataSet == null || barEntry == null) {
                // Float.MIN_VALUE is the smallest positive float, so this rect has zero area and
                // contains() is false for every touch.
                rect.set(
                    Float.MIN_VALUE,
                    Float.MIN_VALUE,
                    Float.MIN_VALUE,
                    Float.MIN_VALUE
                )
            } else {
                val y = barEntry.y
                val x = barEntry.x

                val barData =
                    data as BarData
                val barWidth = barData.barWidth

                val barWidthHalf = barWidth / 2f

                // The bar runs from 0 to y. For y = 5 the arguments are 5 and 0; for y = -3 they
                // are 0 and -3.
                val bottom = if (y >= 0f) y else 0f
                val top = if (y <= 0f) y else 0f

                // With x = 3 and bar width 0.8, the bar spans 2.6 to 3.4.
                val left = x - barWidthHalf
                val right = x + barWidthHalf

                // The larger value goes into top. The transformer flips the y axis into screen
                // pixels, where larger values sit higher, so after conversion top is smaller than
                // bottom.
                rect.set(left, bottom, right, top)

                // Converts the rect into pixels using the axis that the matched data set depends
                // on.
                getTransformer(selectedDataSet.axisDependency).rectValueToPixel(rect)
            }

            // A drag that ends off the bar is handed to the library, and moved is reset.
            return if (moved && !rect.contains(event.x, event.y)) {
                moved = false
                super.onTouchEvent(event)
            } else {
                // A tap that hits no bar finishes the interaction through the view handler.
                if (!rect.contains(event.x, event.y)) {
                    GraphHolder.graphViewHandler.onFinish()
                } else {

                    val highlight1: Highlight = getHighlightByTouchPoint(event.x, event.y)

                    val lastHighlightX: Float? = lastHighlight?.x
                    val highlightX: Float = highlight1.x

                    // A tooltip on bar 2 that was cleared on DOWN stays cleared when bar 2 is
                    // tapped again, because the x values are equal. A different bar is reported as
                    // a step and highlighted.
                    if (lastHighlightX == null || lastHighlightX != highlightX) {
                        // スクリーン側のイベントをトリガーする
                        GraphHolder.graphScreenHandler.onStepChanged(highlightX.toInt() )

                        highlightValue(highlight1, false)
                    }
                }

                // Cleared so that the next gesture starts with no previous bar.
                lastHighlight = null
                true
            }
        }

        // Other actions, such as CANCEL, go to the library unchanged.
        return super.onTouchEvent(event)
    }
}
