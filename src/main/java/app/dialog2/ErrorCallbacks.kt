package app.dialog2

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an error dialog is on screen; cleared when the main activity goes away. */
object ErrorCallbacks {
    @JvmField
    val isDialogShowing = AtomicBoolean(false)
}
