/*
 * Static view helpers called from data binding. One sets a TextView's weight to bold or normal;
 * the others write a top, bottom or start margin into a view's MarginLayoutParams. The extra names
 * forward to the same code.
 */
package app.dialog2

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewUtils {
    @JvmStatic
    fun applyTextStyle(view: TextView, style: String) {
        // Only the exact string "bold" gives bold. Any other value, including a null passed
        // through setFontWeight, gives normal.
        if ("bold" == style) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    /** [applyTextStyle] under the name the balance graph binding uses ("bold" or "normal"). */
    @JvmStatic fun setFontWeight(view: TextView, style: String?) = applyTextStyle(view, style ?: "normal")

    @JvmStatic
    fun setBottomMargin(dp: Float, view: View) {
        // The view's layout params must be MarginLayoutParams, or the cast throws.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The value is used as-is and truncated toward zero, e.g. 8.7 sets 8.
        layoutParams.bottomMargin = dp.toInt()
    }

    @JvmStatic
    fun setStartMargin(dp: Float, view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = dp.toInt()
    }

    /** The names the home's binding sets its layouts' margins by. */
    @JvmStatic fun setMarginTop(dp: Float, view: View) = setTopMargin(dp, view)
    @JvmStatic fun setMarginBottom(dp: Float, view: View) = setBottomMargin(dp, view)
    @JvmStatic fun setMarginStart(dp: Float, view: View) = setStartMargin(dp, view)

    @JvmStatic
    fun setTopMargin(dp: Float, view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dp.toInt()
    }
}
