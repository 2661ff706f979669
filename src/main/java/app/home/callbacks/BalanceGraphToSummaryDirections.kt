/*
 * Describes the navigation from the balance graph to the balance summary as a NavDirections value.
 * It packs three string arguments into a Bundle under sort_type, year and month, and each defaults
 * to "0".
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R

data class BalanceGraphToSummaryDirections(
    val sortType: String = "0",
    val year: String = "0",
    val month: String = "0"
) : NavDirections {
    override fun getActionId(): Int = R.id.action_balanceGraphFragment_to_balanceSummaryFragment

    /**
     * A fresh Bundle is built on every call, so a caller that edits it does not change this value
     * or later bundles.
     */
    override fun getArguments(): Bundle = Bundle().apply {
            putString("sort_type", sortType)
            putString("year", year)
            putString("month", month)
        }

    override fun toString(): String =
        "ActionBalanceGraphFragmentToBalanceSummaryFragment(sortType=$sortType, year=$year, month=$month)"
}
