/*
 * Broadcast receiver bound to the telephone/mail remit confirm fragment. When an intent's hash
 * extra equals the fragment's TAG, it starts two IO coroutines. One awaits confirmation from the
 * shared auth handler and the other hides the loading state.
 */
package app.ctr.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CtrTelMailReceiver(val frag: CTRTelMailRemitConfirmFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only react to the broadcast that carries this screen's hash
        if (intent.getStringExtra("hash") == frag.TAG) {
            // Each launch uses its own new scope, so neither waits for the other, and hideLoading
            // can run before awaitConfirm returns.
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(Dispatchers.IO).launch {
                frag.requireViewModel().hideLoading()
            }
        }
    }
}
