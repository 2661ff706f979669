/*
 * Reacts to the account selection dialog closing on the current balance screen. Both callbacks
 * hide the shared view handler. onHidden also shows the screen again when the chosen account
 * differs from the one the screen holds.
 */
package app.home.callbacks

import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

class CurrentBalanceActionCallback(
    val fragment: CurrentBalanceFragment
) : AccountSelectionDialog.AccountSelectionListener {

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.hide()
    }

    override fun onHidden() {
        // 表示OFF
        ViewHandlerHolder.viewHandler.hide()
        val fragment = fragment
        // ViewModelの口座番号とAccountViewModelの口座番号を比較し、異なる場合のみ遷移を実行
        if (fragment.viewModel.currentAccountNumber.value != fragment.accountViewModel.accountNumber.value) {
            // ViewModelの口座に更新
            fragment.viewModel.currentAccountNumber.value =
                fragment.accountViewModel.accountNumber.value
            // お取引内容照会 残高画面へ遷移
            val navHelper = NavigationHelper.forFragment(fragment)
            // Navigates to the current balance destination again so it shows the newly copied
            // account. If both numbers are equal, including both null, no navigation happens and
            // navigationPending is left as it is.
            navHelper.navigate(R.id.currentBalanceFragment)
            // Navigation解除
            ViewHandlerHolder.navigationPending = false
        }
    }
}
