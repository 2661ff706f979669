/*
 * An animation callback for vector drawables. Its start and end hooks only pass each event on to
 * the base class and add nothing of their own.
 */
package app.home.callbacks

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class AnimatedVectorCallback : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
    }
}
