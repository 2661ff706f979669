/*
 * Hides the loading state of the other-bank confirmation screen when an authentication-complete
 * broadcast carries a hash equal to the fragment's requestId. Broadcasts with any other hash are
 * ignored.
 */
package app.ctr.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthCompleteReceiver(private val fragment: CTROtherBankDetailConfirmFragment): BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent!!.getStringExtra("hash") != fragment.requestId) return
    // awaitConfirm and hideLoading run in two separate IO coroutines, so hiding the loading
    // indicator does not wait for awaitConfirm to return.
    CoroutineScope(Dispatchers.IO).launch {
      ViewHandlerHolder.authCompleteHandler.awaitConfirm()
    }
    CoroutineScope(Dispatchers.IO).launch {
      fragment.viewModel.hideLoading()
    }

  }

}
