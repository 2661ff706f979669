/*
 * Compares the broadcast's "hash" extra with the fragment's hash. On a match it starts two
 * independent IO-dispatcher coroutines: one awaits confirmation on the shared auth-complete
 * handler, and the other hides the fragment's loading state.
 */
package address.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Broadcast Receiver that resumes processing when the received hash matches the fragment's
 */
class TelNumChangeFinishReceiver(
    private val fragment: TelNumChangeFinishFragment
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // intent!! throws for a null intent; a missing extra yields null, which matches only a
        // null fragment hash.
        val mCodeFlagHash = intent!!.getStringExtra("hash")
        if (mCodeFlagHash == fragment.hash) {
            CoroutineScope(Dispatchers.IO).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }

}
