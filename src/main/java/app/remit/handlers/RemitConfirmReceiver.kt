/*
 * Listens for a broadcast with a "hash" extra and, when it equals the confirm screen's hash,
 * starts awaitConfirm on the auth-complete handler and hides the screen's loading.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemitConfirmReceiver(private val fragment: RemitToBankConfirmFragment) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The non-null assertion throws on a null intent; a missing extra yields null, which
        // equals only a null fragment hash.
        val hashIntent = intent!!.getStringExtra("hash")
        // Only react to the broadcast that belongs to this screen's request
        if (hashIntent == fragment.hash) {
            // The two launches are separate IO coroutines, so hiding loading does not wait for
            // awaitConfirm and their order is not fixed.
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }

}
