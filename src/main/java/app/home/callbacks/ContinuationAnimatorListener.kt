/*
 * Lets a suspending caller wait for an Animator by resuming the continuation when the animation
 * ends.
 */
package app.home.callbacks

import android.animation.Animator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationAnimatorListener(private val continuation: Continuation<Unit>) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) { }

    /**
     * A continuation can be resumed only once, so each listener serves one wait.
     */
    override fun onAnimationEnd(animator: Animator) {
        continuation.resume(Unit)
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationStart(animation: Animator) { }

}
