package app.realm.model

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView

/** Small window and text helpers that the dialogs and input screens share. */
object AdapterStrings {
    /** Gives the dialog window a plain background of [color] (0: transparent). */
    @JvmStatic
    fun applyWindowStyle(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun applyWindowBackground(color: Int, window: Window) = applyWindowStyle(color, window)

    @JvmStatic
    fun applyToWindow(color: Int, window: Window) = applyWindowStyle(color, window)

    @JvmStatic
    fun configure(color: Int, window: Window) = applyWindowStyle(color, window)

    /** The number of characters typed into [view]. */
    @JvmStatic
    fun textLength(view: TextView): Int = view.text.toString().length

    @JvmStatic
    fun countChars(view: TextView): Int = textLength(view)

    @JvmStatic
    fun getLength(view: TextView): Int = textLength(view)
}
