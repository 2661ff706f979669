/*
 * Broadcast receiver bound to one auth-app fragment. When a broadcast's "hash" extra equals the
 * fragment's hash, it hides the loading indicator in a background coroutine. A further background
 * coroutine then waits for the auth-complete confirmation, so hiding the loader does not wait on
 * it.
 */
package app.setting.callback

import kotlinx.coroutines.launch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import app.coroutine.CoroutineDispatchers
import app.coroutine.CoroutineScopes
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment

class ATMWithdrawalLimitAuthReceiver(
    private val fragment: ATMWithdrawalLimitChangeAuthAppFragment,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here. A missing extra gives null, which matches only when
        // fragment.hash is also null.
        val receivedHash = intent!!.getStringExtra("hash")
        // Broadcasts with any other hash are ignored, so nothing is hidden or awaited.
        if ((receivedHash == fragment.hash)) {
            CoroutineScopes.create(CoroutineDispatchers.background).launch(block = {
                fragment.mViewModel.hideLoading()
                // 認証完了の通知は別のコルーチンで行う
                CoroutineScopes.create(CoroutineDispatchers.background).launch(block = {
                    ViewHandlerHolder.authCompleteHandler.awaitConfirm()
                })
            })
        }
    }
}
