/*
 * Starts a view animation and suspends until it ends. An object wrapper forwards to the top-level
 * function.
 */
package ui

import android.view.View
import android.view.animation.Animation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun awaitAnimationEnd(view: View, animation: Animation): Unit =
    suspendCoroutine { continuation ->
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The caller stays suspended until this fires, and suspendCoroutine offers no
                // cancellation while it waits.
                continuation.resume(Unit)
            }
        })
        view.startAnimation(animation)
    }

/** [awaitAnimationEnd] under the object name the list screens call it through. */
object AnimationUtil {
    suspend fun awaitAnimationEnd(view: View, animation: Animation): Unit = ui.awaitAnimationEnd(view, animation)
}
