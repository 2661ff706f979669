/*
 * Reacts to a broadcast by comparing its "hash" extra with the repeal fragment's requestId. On a
 * match it launches two separate coroutines on the default dispatcher: one awaits confirmation
 * from the shared auth-complete handler, and one hides the fragment's loading indicator.
 */
package app.atm.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepealAuthBroadcastReceiver
    : BroadcastReceiver
{
    private val fragment : ATMBioUseRepealFragment
    constructor( fragment: ATMBioUseRepealFragment) : super()
    {
        this.fragment = fragment
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // A missing extra gives null, which matches only when requestId is also null.
        if ( intent!!.getStringExtra("hash") == this.fragment.requestId )
        {
            CoroutineScope( Dispatchers.Default ).launch {
                ViewHandlerHolder.getInstance().authCompleteHandler.awaitConfirm()
            }

            CoroutineScope( Dispatchers.Default ).launch {
                this@RepealAuthBroadcastReceiver.fragment.viewModel.hideLoading()
            }
        }
    }
}
