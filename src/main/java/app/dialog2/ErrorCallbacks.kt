package app.dialog2

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an error dialog is on screen; cleared when the main activity goes away. */
object ErrorCallbacks {
    @JvmField
    val isDialogShowing = AtomicBoolean(false)

    /** [isDialogShowing] under the name the main activity's handlers use. */
    @JvmStatic val isShowing get() = isDialogShowing
}

/** The time-out dialog's show and the loading dialog's showView, paired with their hide calls: the progress overlay is shown. */
fun handler.ViewHandler.show() = showProgress()
fun handler.ViewHandler.showView() = showProgress()
