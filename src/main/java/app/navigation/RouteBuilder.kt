package app.navigation

import androidx.navigation.NavDirections
import app.home.callbacks.BalanceSummaryReplaceDirections

/** Navigation actions the tab listeners build. */
object RouteBuilder {
    /**
     * The history (balance summary) screen opened again at [year] and [month], with the default
     * sort. [defaultsMask] is the Safe Args mask of the arguments left at their defaults (the sort).
     */
    @JvmStatic
    fun buildHistory(year: String, month: String, defaultsMask: Int): NavDirections =
        BalanceSummaryReplaceDirections(year = year, month = month)
}
