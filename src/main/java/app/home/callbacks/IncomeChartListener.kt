/*
 * Passes progress events from GraphHolder to IncomeFragment2's chart: start highlights a bar,
 * update and error hide the graph, and finish resets it.
 */
package app.home.callbacks

import app.ui.callbacks.ProgressListener

class IncomeChartListener(
    val fragment: IncomeFragment2
) : ProgressListener {
    override fun onStart(index: Int) {
        // The !! throws if graphData has no value yet, and an empty list skips the highlight.
        if (!fragment.viewModel.graphData.value!!.isEmpty()) {
            fragment.highlightBar(index)
        }
    }

    override fun onUpdate(empty: Int) {
        fragment.hideGraph(empty, false)
    }

    override fun onFinish() {
        fragment.resetChart()
    }

    override fun onError(empty: Int) {
        fragment.hideGraph(empty, true)
    }
}
