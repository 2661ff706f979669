/*
 * Handles a freshly loaded list of balances for the account detail screen. It first stores the
 * list size in the view model's pageIndex. It then fills the title, subtitle and oval icon from
 * the stored balance at the fragment's index, or, when no balance is there, builds an error dialog
 * that uses AccountDetailDialogListener. The fragment's view model and index and the colors array
 * are read on every call.
 */
package app.setting.callback

import android.graphics.drawable.GradientDrawable
import androidx.activity.b_2
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment
import ui.UtilDialogFragment

internal class AccountBalanceListener(
    private val fragment: AccountDetailFragment,
    private val colors: IntArray
) : (List<Balance>?) -> Unit {

    override fun invoke(queryResult: List<Balance>?) {
        // A null result does nothing, not even the pageIndex update.
        if (queryResult != null) {
            val vm = this.fragment.viewModel
            vm.pageIndex = queryResult.size
            val balanceList = this.fragment.viewModel.balances.value
            val ix = this.fragment.index
            // Checks the view model's stored balances rather than queryResult: with two stored
            // balances and index 2, getOrNull gives null and the error path runs.
            if (balanceList?.getOrNull(ix) == null) {
                val errTitle = this.fragment.resources.getString(R.string.error_title)
                val errContent = this.fragment.resources.getString(R.string.error_content)
                val errButton = this.fragment.resources.getString(R.string.ok)
                val dialog = UtilDialogFragment(
                    errTitle,
                    errContent,
                    errButton,
                    listener = AccountDetailDialogListener(this.fragment)
                )
                val parentFragmentManager = this.fragment.parentFragmentManager
                b_2.e(
                    parentFragmentManager,
                    "getParentFragmentManager(...)",
                    UtilDialogFragment::class.java,
                    dialog,
                    parentFragmentManager
                )
            } else {
                val model = this.fragment.viewModel
                // The non-null assertion relies on the check above having found an entry at this
                // index.
                val bal = model.balances.value!![this.fragment.index]

                // Show the account number, balance and the account's colour badge
                model.title.value = FormatUtils.formatAccountId(bal.accountId)
                model.subtitle.value = FormatUtils.formatBalance(bal.currentBalance)
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                // colors needs an entry for every index the fragment can have; a shorter array
                // throws here.
                drawable.setColor(this.colors[ix])
                model.icon.value = drawable
            }
        }
    }
}
