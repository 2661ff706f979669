/*
 * Sends the user from the pin code screen to the current balance screen when the pin code dialog
 * is cancelled.
 */
package app.pattern

import app.dialog.PinCodeDialog
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import navigation.NavigationUtil

class CancelListener(val fragment: PinCodeFragment) : PinCodeDialog.PinCodeCancelListener {
    override fun cancel() {
        NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
