/*
 * Handles the payment dialog. Confirm navigates to the remit top screen, and cancel launches
 * PublicMoneyQRAgreedCoroutine, which submits the payment and moves to the finish screen.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class PublicMoneyQRDialogListener(private val fragment: PublicMoneyQRPaymentConfirmFragment, private val response: PostPublicMoneyQRPaymentSubmitResponse) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        NavigationHelper.PendingNavigator.forFragment(fragment)
            .navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }

    override fun onCancel() {
        // The Main dispatcher keeps the broadcast unregistering and the navigation after the IO
        // submission on the main thread.
        val mScope = CoroutineScope(Dispatchers.Main)

       mScope.launch {
            PublicMoneyQRAgreedCoroutine(fragment, response).invoke()
        }

    }
}
