/*
 * Runs fade-in then fade-out on a dot overlay, marking it visible between the two
 * awaitAnimationEnd calls.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import ui.awaitAnimationEnd

suspend fun showSelectedDot(dotOverlay: View, fadeInAnimation: Animation, fadeOutAnimation: Animation) {

    dotOverlay.awaitAnimationEnd(fadeInAnimation)
    dotOverlay.isVisible = true
    dotOverlay.awaitAnimationEnd(fadeOutAnimation)

}
