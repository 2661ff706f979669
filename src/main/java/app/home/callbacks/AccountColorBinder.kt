/*
 * Styles the balance screen for the account currently selected. It paints the refresh icon as a
 * filled circle in that account's color, and it shows or hides the account switcher depending on
 * how many accounts exist. The String argument is not read.
 */
package app.home.callbacks

import android.graphics.drawable.GradientDrawable
import android.view.View
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

internal class AccountColorBinder(private val fragment: CurrentBalanceFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The color comes from the account_color_list resource at position balanceIndex, so that
        // index must lie within the array's length.
        val colorList = fragment.resources.getIntArray(R.array.account_color_list)
        fragment.binding!!.mRefreshIcon.background = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            this.setColor(colorList[fragment.accountViewModel.balanceIndex])
        }
        // With zero or one account, the switch icon is hidden and the empty layout is disabled so
        // it cannot be tapped to switch. Two or more accounts restore both.
        if (fragment.accountComponentViewModel.accountCount() <= 1) {
            fragment.binding!!.ivSwitchAccount.visibility = View.GONE
            fragment.binding!!.mEmptyLayout.isEnabled = false
        } else {
            fragment.binding!!.ivSwitchAccount.visibility = View.VISIBLE
            fragment.binding!!.mEmptyLayout.isEnabled = true
        }
    }
}
