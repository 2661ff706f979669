package ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * registerReceiver with an export flag, as androidx.core's ContextCompat.registerReceiver does in
 * the core versions that have it (core 1.3.2 on this build has not): the flag is passed on from
 * API 33, where the platform takes it, and dropped below.
 */
object ReceiverCompat {
    const val RECEIVER_NOT_EXPORTED = 0x4

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? {
        return if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
