/*
 * Shows a message dialog at most once at a time across all instances, using the shared showing
 * flag as the gate. show claims the gate, then on the main thread shows
 * ViewHandlerHolder.viewHandler unless the flag on BaseDialogFragment's companion (imported as
 * AttentionAccountInfo) is set, clears that flag and shows the dialog. Failures are logged and
 * release the gate, and dismiss acts only while the gate is held.
 */
package app.dialog2

import androidx.fragment.app.FragmentManager
import app.analytics.CrashLogger
import handler.ViewHandlerHolder
import coroutine.continuation.AuthInfoUpdateListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog2.BaseDialogFragment.Companion as AttentionAccountInfo

class TimeOutDialog(title: String, message: String, agreeBtn: String, listener: AuthInfoUpdateListener) : MessageDialogFragment(title, message, agreeBtn,"",false,null, listener = listener) {

    override fun getDelayMillis(): Long
        = -1

    companion object {
        val showing = AtomicBoolean(false)
    }


    override fun show(manager: FragmentManager,tag:String?) {
        if(showing.getAndSet(true)) {
            return
        }
        try {
            // Failures inside the launched block do not reach the outer catch, which handles only
            // a failure to launch.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1)
                if(!AttentionAccountInfo.flag.get()) {
                    ViewHandlerHolder.viewHandler.show()
                }
                try {
                    // The companion flag is read before it is cleared here, so the earlier check
                    // sees the value it held before this dialog.
                    AttentionAccountInfo.flag.set(false)
                    super.show(manager,tag)
                } catch (e: Exception) {
                    CrashLogger.recordException(e)
                    if(!AttentionAccountInfo.flag.get()) {
                        ViewHandlerHolder.viewHandler.hide()
                    }
                    showing.set(false)
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            if(!AttentionAccountInfo.flag.get()) {
                ViewHandlerHolder.viewHandler.hide()
            }
            showing.set(false)
        }
    }

    override fun dismiss() {
        if(showing.getAndSet(false))  {
            if(!AttentionAccountInfo.flag.get()) {
                ViewHandlerHolder.viewHandler.hide()
            }
            super.dismiss()
        }
    }
}
