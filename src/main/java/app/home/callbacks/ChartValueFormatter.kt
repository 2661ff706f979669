package app.home.callbacks

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Chart value formatter
 */
class ChartValueFormatter : ValueFormatter() {
    /**
     * Called for each chart label. The value is rounded to a whole number.
     */
    override fun getFormattedValue(value: Float): String {
        return value.roundToInt().toString()
    }
}
