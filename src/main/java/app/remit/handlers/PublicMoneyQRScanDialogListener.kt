/*
 * Dialog callbacks for the public money QR scan: one clears the inquiry result and returns to the
 * remit top main screen, the other reopens payment confirmation.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment
import ui.UtilDialogFragment

class PublicMoneyQRScanDialogListener(
    private val fragment: PublicMoneyQRScanFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        fragment.viewModel.inquiryResult.value = null
        NavigationHelper.PendingNavigator
            .forFragment(fragment)
            .navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }

    override fun onCancel() {
        // Reset before navigating, so payment confirmation starts with inquiryDone false.
        fragment.viewModel.inquiryDone = false
        fragment.navigateToPaymentConfirm()
    }
}
