package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment
import ui.UtilDialogFragment

/**
 * Shows the given dialog via the parent fragment manager, tagged with UtilDialogFragment's simple
 * name.
 */
fun PublicMoneyQRPaymentConfirmFragment.showPublicMoneyQrDialog(dialog: UtilDialogFragment) {
    dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
