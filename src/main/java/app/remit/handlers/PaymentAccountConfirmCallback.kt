/*
 * Dialog listener that does nothing on confirm and, on cancel, has the fragment go on to amount
 * confirmation.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment
import ui.UtilDialogFragment.DialogListener

class PaymentAccountConfirmCallback(private val fragment: TPIPaymentAccountNoConfirmGeneralDTFragment) : DialogListener {
    override fun onConfirm() {
        return
    }
    override fun onCancel() {
        fragment.navigateToAmountConfirm()
    }
}
