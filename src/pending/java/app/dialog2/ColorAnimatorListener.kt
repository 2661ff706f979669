package app.dialog2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

/**
 * type 0 and 1 write the animated ARGB int into the target's ColorDrawable, and any other type
 * treats target as a DrawerLayout.
 */
class ColorAnimatorListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (type == 0) {
            val drawable = (target as BackgroundColorAnimator).background as ColorDrawable
            val color = animation.animatedValue as Int
            drawable.color = color
        } else if (type == 1) {
            val drawable = (target as BackgroundColorAnimator).background as ColorDrawable
            val color = animation.animatedValue as Int
            drawable.color = color
        } else {
            // target must match type, or the cast throws ClassCastException.
            val drawerLayout = target as DrawerLayout
            DrawerLayoutUtils.a(drawerLayout, animation)
        }
    }
}
