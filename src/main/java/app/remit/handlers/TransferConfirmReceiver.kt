/*
 * Handles a broadcast carrying a hash and, only when it equals the fragment's receiverHash,
 * launches two separate IO-dispatcher coroutines: one awaits confirmation from the shared
 * auth-complete handler, the other hides the loading indicator.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferConfirmReceiver(
    private val fragment: MPPPageTransferTotalFinalConfirmFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val hash = intent.getStringExtra("hash")
        // Broadcasts carrying any other hash are ignored.
        if (hash == fragment.receiverHash) {
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }

            // This launch is not ordered after the first one, so loading may be hidden before the
            // confirmation wait finishes.
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }
}
