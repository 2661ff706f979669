/*
 * Dialog listener for the public-money QR scan. Confirm resets inquiryDone to false, and cancel
 * builds a pending navigator for the fragment and navigates to remitTopMainFragment.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment
import ui.UtilDialogFragment

class PublicMoneyQRScanCallback(
    private val fragment: PublicMoneyQRScanFragment
) :
    UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        fragment.viewModel.inquiryDone = false
    }

    override fun onCancel() {
        val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
        navigator.navigateWithAction(R.id.remitTopMainFragment, 0, null);
    }
}
