/*
 * Installs a key listener on a dialog so that releasing the back key calls the callback's
 * onComplete, while every other key event is consumed by the listener. attach does the work. Each
 * of the other public entry points only forwards its three arguments to attach, so they all behave
 * identically.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

object DialogBackKeyHelper {
    @JvmStatic
    fun attach(fragment: DialogFragment, callback: Callback, dialog: Dialog) {
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the ACTION_UP half of a back press triggers the callback, so one press runs
                // onComplete once rather than for both the down and the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event!!.action == KeyEvent.ACTION_UP) {
                    callback!!.onComplete()
                    // Returning false leaves this release unconsumed, so it continues through the
                    // dialog's normal key dispatch.
                    return false
                }
                // Returning true consumes everything else, including the back key's ACTION_DOWN,
                // so the dialog's own handling never sees those events.
                return true
            }
        })
    }

    /** Other names under which the dialogs call [attach]. */
    @JvmStatic fun register(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun install(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun handleBackKey(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun setBackButtonDisable(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun setOnBackSKeyDownListener(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun bindBackKey(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
    @JvmStatic fun registerBackKey(fragment: DialogFragment, callback: Callback, dialog: Dialog) = attach(fragment, callback, dialog)
}
