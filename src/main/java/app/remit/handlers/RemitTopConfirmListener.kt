/*
 * Handles the paperless choice dialog on the remit top screen. Cancel resets the view handler and,
 * with more than one account, opens account selection tagged PAPER_LESS, otherwise the
 * tppPaperlessTransferTo screen. Confirm resets and opens the payment confirm screen whatever the
 * account count.
 */
package app.remit.handlers

import app.remit.model.RemitPageType
import app.remit.ui.VariousPaymentDialog
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.NavigationHelper

class RemitTopConfirmListener(
    private val fragment: RemitTopFragment
) : VariousPaymentDialog.ActionListener {

    override fun onCancel() {
        fragment.viewHandler.reset()
        val sessionNumbers =
            AccountInfoCache.session.accountInfoNumbers
        val accountNumbersStatus: Int = sessionNumbers
        // Example: three accounts lead to selection; one goes straight to the transfer screen.
        if (accountNumbersStatus > 1) {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigateWithArgs(
                    R.id.action_remitTopFragment_to_kslAccountSelectionFragment,
                    fragment.createNaviBundle(RemitPageType.PAPER_LESS.code())
                )
        } else {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigate(R.id.action_remitTopFragment_to_tppPaperlessTransferToFragment)
        }

    }

    override fun onConfirm() {
        fragment.viewHandler.reset()
        NavigationHelper.PendingNavigator.forFragment(fragment)
            .navigate(R.id.action_remitTopFragment_to_ugePaymentConfirmFragment)

    }
}
