package app.banking.main

import android.net.ConnectivityManager
import android.net.Network
import app.state2.LoginState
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
     * activity.hasInternetCapability() in LoginState.isNetworkConnected instead of trusting which callback fired.
     */
    override fun onAvailable(network: Network) {
        // Re-check connectivity after the network state has settled.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            LoginState.isNetworkConnected = activity.hasInternetCapability()
        }
    }

    override fun onLost(network: Network) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            LoginState.isNetworkConnected = activity.hasInternetCapability()
        }
    }

    override fun onUnavailable() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            LoginState.isNetworkConnected = activity.hasInternetCapability()
        }
    }
}
