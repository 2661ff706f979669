/*
 * Handles the confirm-screen broadcast the same way. It reads the "hash" extra and compares it
 * with the fragment's hash, and on equality launches two separate IO coroutines, one waiting on
 * the shared auth-complete handler and one hiding loading.
 */
package address.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Broadcast Receiver that resumes processing when the received hash matches the fragment's
 */
    class TelNumConfirmReceiver(
        private val fragment: TelNumConfirmFragment
    ) : BroadcastReceiver() {

        /**
         * Receiver on Receive Override Method
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent throws here; an absent extra compares as null.
            val mCodeFlagHash = intent!!.getStringExtra("hash")
            if (mCodeFlagHash == fragment.hash) {
                // Each launch uses its own scope, so hideLoading is not ordered after awaitConfirm
                // and may run first.
                CoroutineScope(Dispatchers.IO).launch {
                    ViewHandlerHolder.authCompleteHandler.awaitConfirm()
                }
                CoroutineScope(Dispatchers.IO).launch { fragment.viewModel.hideLoading() }
            }
        }

    }
