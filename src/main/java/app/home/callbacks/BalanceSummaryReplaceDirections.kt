package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * The summary screen replaced by itself (action_balanceSummaryFragment_replace), with the same
 * three string arguments as the other ways into it, each "0" unless given.
 */
data class BalanceSummaryReplaceDirections(
    val sortType: String = "0",
    val year: String = "0",
    val month: String = "0"
) : NavDirections {
    override fun getActionId(): Int = R.id.action_balanceSummaryFragment_replace

    override fun getArguments(): Bundle = Bundle().apply {
        putString("sort_type", sortType)
        putString("year", year)
        putString("month", month)
    }
}
