/*
 * Handles auth broadcasts for the detail-confirm screen. An intent is acted on only when its
 * "hash" extra equals the fragment's logTag. It then launches two independent IO coroutines: one
 * waits on the shared auth-complete handler's confirmation, and the other hides the loading
 * indicator.
 */
package app.ctr.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import handler.ViewHandlerHolder

class DetailConfirmAuthReceiver(
    private val fragment: CTRDetailConfirmFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val hash = intent.getStringExtra("hash")
        // Only react to broadcasts addressed to this fragment
        if (hash == fragment.logTag) {
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }

            // This is a separate launch, so hiding the loader does not wait for awaitConfirm to
            // return, and the two have no fixed order.
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }
}
