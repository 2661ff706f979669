/*
 * Starts an animation on the walkthrough message text and suspends in awaitAnimationEnd on the OK
 * button with that same Animation object. It then sets the button GONE.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.Animation
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.awaitAnimationEnd

class HideContent4AnimationCoroutine(
    private val fragment: WalkThroughFragment,
    private val animation: Animation) {
    suspend fun invokeSuspend() {
        // Throws NullPointerException when the fragment's binding is null, before any animation
        // starts.
        val layout = fragment.binding!!
        layout.messageText.startAnimation(animation)
        fragment.okButton.awaitAnimationEnd(animation)
        fragment.okButton.visibility = View.GONE
    }

    /** Runs [invokeSuspend] in the scope (how the OK button's listener starts it). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invokeSuspend() }
}
