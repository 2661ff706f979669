/*
 * Turns chart progress callbacks into actions on an ExpenseFragment: highlighting, hiding or
 * resetting its chart.
 */
package app.home.callbacks

import app.ui.callbacks.ProgressListener

internal class ExpenseChartListener(private val fragment: ExpenseFragment) : ProgressListener {
    override fun onStart(i: Int) {

        with(fragment) {
            // A bar is highlighted only when graph data exists. If the LiveData holds no value
            // yet, the !! throws.
            if (viewModel.graphData.value!!.isNotEmpty())
                highlightBar(i)
        }
    }

    override fun onUpdate(i: Int) {
        fragment.hideGraph(i, false)
    }

    override fun onFinish() {
        fragment.resetChart()
    }

    override fun onError(i: Int) {
        fragment.hideGraph(i, true)
    }
}
