package app.home.callbacks

import androidx.core.view.h1_2
import app.chart.FillFormatter

class AxisLabelFormatter : FillFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Example: 250000 becomes 25.0 before formatting.
        return h1_2.H(value.div(10000)).toString()
    }
}
