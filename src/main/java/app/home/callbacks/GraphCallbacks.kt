/*
 * Adapts graph view events to BalanceGraphFragment's view model, writing step, title, message,
 * loading, enabled and visible changes into its LiveData fields. A year change either asks for a
 * download, when the target year's data needs loading, or shifts the year and passes the new year
 * to the handler held in GraphHolder. onReset leaves for the balance summary screen with the
 * selected year, month and sort type.
 */
package app.home.callbacks

import android.os.Bundle
import app.ui.callbacks.ViewStateListener
import handler.ViewHandlerHolder
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import androidx.navigation.fragment.NavHostFragment
import app.state2.SharedUiState

class GraphCallbacks(private val fragment: BalanceGraphFragment) : ViewStateListener {
    /**
     * Exactly one month stays selected: all are cleared first, then the entry at index is set. A
     * missing entry throws on !!.
     */
    override fun onStepChanged(index: Int) {
        fragment.viewModel.clearSelectedMonths()
        fragment.viewModel.selectedMonths[index]!!.value = true
        fragment.viewModel.selectedIndex = index
    }

    override fun onTitleChanged(priceString: String) {
        fragment.viewModel.yearText.value = priceString
    }

    override fun onReset() {
        ViewHandlerHolder.isActive = false
        SharedUiState.selectHistoryTab()
        val navController = NavHostFragment.findNavController(fragment)
        // selectedIndex is zero-based, so index 0 is sent as month "1". An accountType ordinal of
        // 0 maps to "1", 1 maps to "2", and any other maps to "0".
        val month = (fragment.viewModel.selectedIndex + 1).toString()
        val year = fragment.viewModel.year.value.toString()
        val sortType = when (fragment.viewModel.accountType.ordinal) {
            0 -> "1"
            1 -> "2"
            else -> "0"
        }
        val bundle = Bundle()
        bundle.putString("sort_type", sortType)
        bundle.putString("year", year)
        bundle.putString("month", month)
        navController.navigate(R.id.action_balanceGraphFragment_to_balanceSummaryFragment, bundle, null)
    }

    override fun onMessageChanged(message: String) {
        fragment.viewModel.startText.value = message
    }

    override fun setLoading(isLoading: Boolean) {
        fragment.viewModel.isLoading.value = isLoading
    }

    override fun setEnabled(enabled: Boolean) {
        fragment.viewModel.isEnabled.value = enabled
        if (!enabled) fragment.viewModel.clearSelectedMonths()
    }

    override fun setVisible(visible: Boolean) {
        fragment.viewModel.isVisible.value = visible
    }

    /**
     * hasPendingUpdate records which direction led to the dialog: false here for the previous
     * year, true in onProgressChanged for the next year.
     */
    override fun onColorChanged(targetYear: Int) {
        if (fragment.viewModel.needsYearLoad(targetYear)) {
            fragment.hasPendingUpdate = false
            fragment.showDownloadConfirmDialog()
        } else {
            fragment.viewModel.moveToPreviousYear()
            GraphHolder.graphViewHandler.onUpdate(fragment.viewModel.year.value!!.toInt())
        }
    }

    override fun onProgressChanged(targetYear: Int) {
        if (fragment.viewModel.needsYearLoad(targetYear)) {
            fragment.hasPendingUpdate = true
            fragment.showDownloadConfirmDialog()
        } else {
            fragment.viewModel.moveToNextYear()
            GraphHolder.graphViewHandler.onError(fragment.viewModel.year.value!!.toInt())
        }
    }
}
