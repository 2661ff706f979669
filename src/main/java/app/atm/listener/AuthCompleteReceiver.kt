/*
 * Handles a broadcast carrying a hash. When it matches the start fragment's request hash, it
 * launches two independent IO coroutines: one waits for the auth-complete confirmation and one
 * hides the loading indicator.
 */
package app.atm.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthCompleteReceiver(
    private val fragment: ATMBioTransactionStartFragment
) : BroadcastReceiver() {

    // リクエスト識別子
    private val REQUEST_IDENTIFIER = "hash"

    override fun onReceive(context: Context?, intent: Intent?) {
        val authHash = intent!!.getStringExtra(REQUEST_IDENTIFIER)
        // Broadcasts for any other request hash are ignored.
        if (authHash == fragment.requestHash) {
            val dispatcher = Dispatchers.IO
            CoroutineScope(dispatcher).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            // A separate launch, so hiding the loading indicator does not wait for the
            // confirmation above.
            CoroutineScope(dispatcher).launch {
                fragment.mViewModel.hideLoading()
            }
        }
    }
}
