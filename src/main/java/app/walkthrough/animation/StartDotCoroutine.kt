/*
 * Shows the dot first so its fade-in animation is visible, then awaits its end.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import ui.awaitAnimationEnd

suspend fun startDot(dot: View, fadeInAnimation: Animation) {

    dot.isVisible = true
    dot.awaitAnimationEnd(fadeInAnimation)

}
