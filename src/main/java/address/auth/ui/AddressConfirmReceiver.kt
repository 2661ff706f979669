/*
 * Receives a broadcast with a "hash" extra and, only when it equals the hash held by the given
 * AddressConfirm1Fragment, starts two IO coroutines: one calls awaitConfirm on the handler
 * registry, the other calls hideLoading on the fragment's view model.
 */
package address.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import handler.ViewHandlerHolder as AuthCompleteRegistry

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ハッシュ付きブロードキャストの受信
 * フラグメントの保持するハッシュと一致した場合、認証完了処理とビューモデルの処理を実行する
 *
 * @property fragment 通知対象のフラグメント
 */
class AddressConfirmReceiver(val fragment: AddressConfirm1Fragment) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val hashSuffix = intent!!.getStringExtra("hash")

        if (hashSuffix == fragment.hash) {
            // The two launches are independent, so neither waits for the other and their order is
            // not fixed.
            CoroutineScope(Dispatchers.IO).launch {
                AuthCompleteRegistry.authCompleteHandler.awaitConfirm()
            }
            CoroutineScope(Dispatchers.IO).launch {
                fragment.addressViewModel.hideLoading()
            }
        }
    }
}
