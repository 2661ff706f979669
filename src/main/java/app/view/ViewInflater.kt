package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates list rows from the context of the list they go into. */
object ViewInflater {
    /** [layoutId] inflated with [parent]'s context into [root], attached if [attachToRoot]. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
