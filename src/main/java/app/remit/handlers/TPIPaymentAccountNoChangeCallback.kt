/*
 * Handles the dialog for the payment account number change screen. Cancelling posts the payment
 * transfers delegation through the view model with the fragment's binding on the IO dispatcher,
 * and confirming does nothing.
 */
package app.remit.handlers

import ui.UtilDialogFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 振込_決済口座番号変更画面ハンドラー
 */
class TPIPaymentAccountNoChangeCallback(val fragment: TPIPaymentAccountNoChangeFragment) :
    UtilDialogFragment.DialogListener {

    override fun onCancel() {
        // A new scope is created for each call and is not tied to the fragment's lifecycle, so
        // leaving the screen does not cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            fragment.apply {
                mViewModel.postPaymentTransfersDelegation(mBinding)
            }
        }
    }

    override fun onConfirm() {}
}
