/*
 * Finishes a year change on the balance graph once the transaction download dialog reports
 * completion. If the fragment marked a download as pending, its selectedYear is the target. The
 * year is compared with the view model's current year to pick the graph handler's onUpdate or
 * onError, then committed, the shared view handler is hidden and the pending flag is reset.
 * Otherwise the view model steps one year forward when hasPendingUpdate is set, or one year back
 * when it is not, and the handler is given the new year.
 */
package app.home.callbacks

import app.download.TransactionDownloadProgressFragment
import debounce.GraphHolder
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import handler.ViewHandlerHolder

class BalanceGraphCompletionListener(
    val fragment: BalanceGraphFragment
) : TransactionDownloadProgressFragment.DownloadCompleteCallback {

    override fun onComplete() {
        val fragment = fragment
        if (fragment.isDownloadPending) {
            when {
                // Example: if the shown year is Y and Y-1 was selected, this calls onUpdate(Y-1).
                // Selecting Y+1 calls onError(Y+1). Equal years call neither but are still
                // committed. year.value must be non-null here or !! throws.
                fragment.selectedYear < fragment.viewModel.year.value!! ->
                    GraphHolder.graphViewHandler.onUpdate(fragment.selectedYear)
                fragment.selectedYear > fragment.viewModel.year.value!! ->
                    GraphHolder.graphViewHandler.onError(fragment.selectedYear)
            }

            // Committed after the comparison, because comparing afterwards would always see equal
            // years.
            fragment.viewModel.year.setValue(fragment.selectedYear)

            ViewHandlerHolder.viewHandler.hide()
            // Reset so the next completion takes the one-year-step branch below.
            fragment.isDownloadPending = false

            fragment.view.toString()
            return
        }

        when {
            fragment.hasPendingUpdate -> {
                fragment.viewModel.moveToNextYear()
                GraphHolder.graphViewHandler.onError(fragment.viewModel.year.value!!)
            }
            else -> {
                fragment.viewModel.moveToPreviousYear()
                GraphHolder.graphViewHandler.onUpdate(fragment.viewModel.year.value!!)
            }
        }
    }
}
