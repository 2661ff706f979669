/*
 * Navigation directions from the current-balance screen to the balance summary. getArguments packs
 * sortType, year and month, each defaulting to "0", under the keys "sort_type", "year" and
 * "month".
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R

data class ActionCurrentBalanceFragmentToBalanceSummaryFragment(
    val sortType: String = "0",
    val year: String = "0",
    val month: String = "0"
) : NavDirections {
    override fun getActionId(): Int = R.id.action_currentBalanceFragment_to_balanceSummaryFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("sort_type", this.sortType)
            result.putString("year", this.year)
            result.putString("month", this.month)
            return result
        }

}
