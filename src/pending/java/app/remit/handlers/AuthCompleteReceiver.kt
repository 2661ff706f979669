package app.remit.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.activity.m_2

import handler.ViewHandlerHolder

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthCompleteReceiver(private val fragment: TPIPaymentTotalConfirmFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // A missing extra gives null, which matches only if the tag is null too.
        val hash = intent.getStringExtra("hash")
        // Only react to the broadcast that belongs to this fragment's request
        if (hash == fragment.getTagString) {
            // The confirm wait and the loader hiding run in separate coroutines, so hiding never
            // waits for awaitConfirm.
            m_2.c(
                Dispatchers.IO,
                Dispatchers.IO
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
