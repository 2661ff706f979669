/*
 * Handles the same broadcast as the other address receiver, but for AddressAuthenticationFragment,
 * and hides loading through its viewModel property. A matching "hash" extra starts two unordered
 * IO coroutines, one awaiting the shared authCompleteHandler and one hiding loading. Non-matching
 * hashes do nothing, and a null intent throws at the !!.
 */
package address.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressAuthReceiver(
        val fragment: AddressAuthenticationFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        //  Intentからハッシュを取得
        val hash = intent!!.getStringExtra("hash")
        if (hash == fragment.authHash) {
            CoroutineScope(Dispatchers.IO).launch {
                //  認証完了した通知
                ViewHandlerHolder.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(Dispatchers.IO).launch {
                fragment.viewModel.hideLoading()
            }
        }
    }
}
