/*
 * Handles a broadcast on the main thread after a 100 ms delay: it hides the fragment's loading
 * state, then opens the QR code screen only when the intent's "hash" extra equals the fragment's
 * logTag.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AtmAuthReceiver(val fragment: ATMTransactionAuthAppFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            // Loading is hidden before the hash check, so a non-matching broadcast still clears
            // it.
            fragment.mViewModel.hideLoading()

            // Only continue when the broadcast belongs to this fragment's request
            val responseHash = intent.getStringExtra("hash")
            if (responseHash == fragment.logTag) {
                fragment.navigateToQRCode()
            }
        }
    }
}
