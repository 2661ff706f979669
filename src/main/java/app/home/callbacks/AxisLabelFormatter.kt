/*
 * Formats chart values in units of 10000, rounded: 123456 shows as "12".
 */
package app.home.callbacks

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class AxisLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.div(10000).roundToInt().toString()
    }
}
