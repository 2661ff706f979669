/*
 * Dialog listener for the QR scan screen: confirming does nothing, while cancelling calls the
 * navigation helper for the remit top main destination, passing 0 and null.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment
import ui.UtilDialogFragment

class QrScanNavCallback(val fragment: PublicMoneyQRScanFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        NavigationHelper.forFragment(fragment).navigateWithAction(
            R.id.remitTopMainFragment,
            0,
            null
        )
    }
}
