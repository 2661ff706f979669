/*
 * Moves the chart's Y-axis labels into the TextViews of labelContainer instead of drawing them on
 * the canvas. Each child from startIndex gets the label color, its text and a translationY that
 * follows the chart's computed y. With hasZeroLabel, child 0 reads "0" and every other shown label
 * " - "; otherwise each label comes from the axis formatter.
 */
package app.download

import android.graphics.Canvas
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import jp.pellazo.jp_bank.bankbookapp.R

class YAxisLabelRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    private val labelContainer: RelativeLayout,
    private val hasZeroLabel: Boolean
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun drawYLabels(
        c: Canvas,
        fixedPosition: Float,
        positions: FloatArray,
        offset: Float
    ) {
        // When the bottom entry is off, label 0 is skipped and keeps its previous text.
        val startIndex = if (!mYAxis.isDrawBottomYLabelEntryEnabled) {
            1
        } else {
            0
        }
        // Labels at or past stopIndex are blanked. When the top entry is off, the last entry is
        // also dropped.
        val stopIndex = if (mYAxis.isDrawTopYLabelEntryEnabled) {
            mYAxis.mEntryCount
        } else {
            mYAxis.mEntryCount - 1
        }

        // The loop runs over the container's children, not the axis entries. For example, with 5
        // entries, the bottom entry on, the top entry off and 6 children, children 0–3 get labels
        // and children 4–5 are emptied.
        val labelViewCount = labelContainer.childCount

        // For example, one entry with the top entry off gives stopIndex 0, and no child is
        // touched, not even recolored.
        if (stopIndex <= 0)
            return

        for (i in startIndex until labelViewCount) {
            val textView =
                labelContainer.getChildAt(i) as TextView
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_graph_ylabel))

            if (i >= stopIndex) {
                textView.text = ""
                continue
            }

            if (hasZeroLabel) {
                if (i == 0) {
                    textView.text = "0"
                } else {
                    textView.text = " - "
                }
            } else {
                textView.text = mYAxis.getFormattedLabel(i)
            }

            // positions holds x,y pairs, so entry i's y sits at index 2i+1.
            val y = positions[i * 2 + 1]
            val ty: Float
            // The label is pinned to the container's bottom or top when the centred label would
            // fall outside it, and is otherwise centred on y. For example, height 40, y 100 and
            // top 0 give ty 80.
            if (y >= labelContainer.bottom) {
                ty = (labelContainer.bottom - textView.height).toFloat()
                textView.gravity = Gravity.BOTTOM or Gravity.END
            } else if (y - (textView.height / 2) < labelContainer.top) {
                ty = labelContainer.top.toFloat()
                textView.gravity = Gravity.TOP or Gravity.END
            } else {
                ty = y - (textView.height / 2)
                textView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            }

            textView.translationY = ty
        }
    }
}
