/*
 * Applies each frame of a ValueAnimator to a target chosen by the type code. Codes 0 and 1 write
 * the animated ARGB Int into the ColorDrawable behind a BackgroundColorAnimator. Any other code
 * treats the target as a DrawerLayout and fades its scrim.
 */
package app.dialog2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.graphics.ColorUtils

class ColorAnimatorListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The type must match the target's class, or the cast fails on the first frame.
        if (type == 0) {
            val drawable = (target as BackgroundColorAnimator).background as ColorDrawable
            val color = animation.animatedValue as Int
            drawable.color = color
        } else if (type == 1) {
            val drawable = (target as BackgroundColorAnimator).background as ColorDrawable
            val color = animation.animatedValue as Int
            drawable.color = color
        } else {
            val drawerLayout = target as DrawerLayout
            // Fades the drawer's default scrim (black at alpha 0x99) out as the animation runs.
            val alpha = Math.round(0x99 * (1f - animation.animatedFraction))
            // At fraction 0.5 the alpha is round(153 × 0.5) = 77; at fraction 1 the scrim is fully
            // transparent.
            drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(0x99000000.toInt(), alpha))
        }
    }
}
