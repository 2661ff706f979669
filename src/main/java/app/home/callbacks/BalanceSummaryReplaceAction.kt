/*
 * Navigation directions for the balance summary replace action. They carry a sort type, year and
 * month as strings plus an Int type.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R

data class BalanceSummaryReplaceAction(
    val sortType: String = "0",
    val year: String = "0",
    val type: Int = 0,
    val month: String = "0"
) : NavDirections {
    override fun getActionId(): Int = R.id.action_balanceSummaryFragment_replace

    /**
     * A fresh Bundle is built on every call. BalanceSummaryFragmentArgs reads the sort_type, year
     * and month keys but not type.
     */
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", type)
            result.putString("sort_type", sortType)
            result.putString("year", year)
            result.putString("month", month)
            return result
        }

    // hash and text list the type first, unlike the constructor order
    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash. With all defaults, "0".hashCode() is 48,
        // giving 0, then 48, then 1536, then 47664.
        var result = type.hashCode()
        result = 31 * result + sortType.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + month.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionBalanceSummaryFragmentReplace(type=$type, sortType=$sortType, year=$year, month=$month)"
}
