/*
 * Listens for broadcasts carrying a hash extra; when it equals the fragment's authHash, it starts
 * two independent IO coroutines, one awaiting confirmation on the shared auth-complete handler and
 * one hiding loading.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import handler.ViewHandlerHolder

// Only reacts to broadcasts whose hash matches the one the fragment is waiting for.
class PublicMoneyQRReceiver(val fragment: PublicMoneyQRPaymentConfirmFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val hash = intent!!.getStringExtra("hash")
        if (hash == fragment.authHash){
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            // The two launches are not ordered, so loading may be hidden before awaitConfirm
            // returns.
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }
}
