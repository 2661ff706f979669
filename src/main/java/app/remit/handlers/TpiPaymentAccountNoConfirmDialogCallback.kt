/*
 * Ignores confirm; on cancel, the account number confirmation screen moves on to amount
 * confirmation through the fragment's navigateToAmountConfirm.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment
import ui.UtilDialogFragment

/**
 * Dialog listener for TPIPaymentAccountNoConfirmGeneralDTFragment.
 */
class TpiPaymentAccountNoConfirmDialogCallback(
    private val fragment: TPIPaymentAccountNoConfirmGeneralDTFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        fragment.navigateToAmountConfirm()
    }
}
