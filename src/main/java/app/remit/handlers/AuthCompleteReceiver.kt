/*
 * Reacts to an auth-complete broadcast whose "hash" extra equals the fragment's tagString by
 * calling awaitConfirm on the shared authCompleteHandler and hiding the view model's loading
 * indicator; broadcasts carrying any other hash are ignored.
 */
package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent


import handler.ViewHandlerHolder

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthCompleteReceiver(private val fragment: TPIPaymentTotalConfirmFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val hash = intent.getStringExtra("hash")
        // Only react to the broadcast that belongs to this fragment's request
        if (hash == fragment.tagString) {
            // The two launches are independent, so hideLoading is not ordered after awaitConfirm,
            // and neither scope is kept, so nothing in this class cancels them.
            CoroutineScope(
                Dispatchers.IO + Job()
            ).launch {
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                fragment.mViewModel.hideLoading()
            }
        }
    }
}
