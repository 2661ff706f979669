/*
 * Forwards graph handler events to IncomeFragment: highlight, chart reset, and hiding the graph
 * with a flag that is false for onUpdate and true for onError.
 */
package app.home.callbacks

import app.ui.callbacks.ProgressListener

class IncomeBarHandler(private val incomeFragment: IncomeFragment) : ProgressListener {

    /**
     * Highlighting is skipped while graph data is empty.
     */
    override fun onStart(position: Int) {
        if (incomeFragment.viewModel.graphData.value!!.isNotEmpty()) {
            incomeFragment.highlightBar(position)
        }
    }

    override fun onFinish() {
        incomeFragment.resetChart()
    }

    override fun onUpdate(position: Int) {
        incomeFragment.hideGraph(position, false)
    }

    override fun onError(position: Int) {
        incomeFragment.hideGraph(position, true)
    }
}
