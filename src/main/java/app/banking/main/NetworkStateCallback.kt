package app.banking.main

import android.net.ConnectivityManager
import android.net.Network
import androidx.core.view.h1_2
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NetworkStateCallback(
    private val activity: MainActivity,
) : ConnectivityManager.NetworkCallback() {
    /**
     * All three callbacks wait 300 ms on the main thread, then store
     * activity.hasInternetCapability() in h1_2.j instead of trusting which callback fired.
     */
    override fun onAvailable(network: Network) {
        // Re-check connectivity after the network state has settled.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            h1_2.j = activity.hasInternetCapability()
        }
    }

    override fun onLost(network: Network) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            h1_2.j = activity.hasInternetCapability()
        }
    }

    override fun onUnavailable() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            h1_2.j = activity.hasInternetCapability()
        }
    }
}
