package app.dialog2

import android.content.Context
import android.graphics.drawable.ColorDrawable

class LoadingDrawable(context: Context): ColorDrawable() {
    /**
     * The animator is created eagerly with this drawable and the context.
     */
    val drawer = BackgroundColorAnimator(this, context)

    /** The drawable whose colour the list rows' click listeners set: this one. */
    val shape: LoadingDrawable get() = this
}
