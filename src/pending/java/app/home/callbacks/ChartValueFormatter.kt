package app.home.callbacks

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart value formatter
 */
class ChartValueFormatter : ValueFormatter() {
    /**
     * Called for each chart label. The result of H is shown through toString.
     */
    override fun getFormattedValue(value: Float): String {
        return androidx.core.view.h1_2.H(value).toString()
    }
}
