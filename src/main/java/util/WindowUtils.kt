package util

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Sets a dialog window's background to one colour; the dialogs pass 0 (transparent), so only
 * their own layout is drawn over the dimmed screen.
 */
object WindowUtils {
    @JvmStatic
    fun setBackgroundColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    // The names the dialogs call it by.
    @JvmStatic fun setWindowFlags(color: Int, window: Window) = setBackgroundColor(color, window)
    @JvmStatic fun applyWindowFlags(color: Int, window: Window) = setBackgroundColor(color, window)
    @JvmStatic fun applyToWindow(color: Int, window: Window) = setBackgroundColor(color, window)
    @JvmStatic fun applyBackground(color: Int, window: Window) = setBackgroundColor(color, window)
}
