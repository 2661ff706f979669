package app.home.callbacks

import androidx.navigation.NavDirections

/** The balance graph's navigation actions, as Safe Args names them. */
object BalanceGraphFragmentDirections {
    @JvmStatic
    fun actionBalanceGraphFragmentToBalanceSummaryFragment(
        sortType: String = "0",
        year: String = "0",
        month: String = "0"
    ): NavDirections = BalanceGraphToSummaryDirections(sortType, year, month)
}
