/*
 * Broadcast receiver tied to one history detail fragment that, on a matching broadcast, awaits
 * confirmation from the shared auth-complete handler and hides the fragment's loading state.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaperlessHistoryReceiver(val fragment: TPPPaperlessTransferHistoryDetailFragment) :  BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // Broadcasts act only when their "hash" extra equals the fragment's tagName. The two
        // launches are separate, so hiding loading does not wait for awaitConfirm to finish.
        if (intent.getStringExtra("hash") == fragment.tagName) {
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }

            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }

        }
    }
}
