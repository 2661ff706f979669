/*
 * Handles a broadcast only when its "hash" extra equals the fragment's sourceTag. It then starts
 * two IO coroutines: one waits for confirmation on the shared auth-complete handler, and the other
 * hides the view model's loading indicator.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemitDetailConfirmReceiver(
    val fragment: RemitDetailConfirmFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Throws if the broadcast arrives with a null intent.
        val source = intent!!.getStringExtra("hash")

        if (source == fragment.sourceTag) {
            // Each job gets its own scope, so neither waits for the other, and hiding the loader
            // does not depend on the confirmation finishing.
            CoroutineScope(Dispatchers.IO).launch {
                authCompleteJob()
            }

            CoroutineScope(Dispatchers.IO).launch {
                remitDetailRefreshJob(fragment)
            }
        }
    }

    private suspend fun authCompleteJob() {
        ViewHandlerHolder.authCompleteHandler.awaitConfirm()
    }

    private suspend fun remitDetailRefreshJob(fragment: RemitDetailConfirmFragment) {
        fragment.mViewModel.hideLoading()
    }

}
