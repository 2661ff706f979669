/*
 * Plays two hide animations in sequence on one dot view, then hides it.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.Animation
import ui.awaitAnimationEnd

class HideSelectedDotAnimationCoroutine(
    private val mImageSelectedDot: View,
    private val mSelectedDotAnimationHide1: Animation,
    private val mSelectedDotAnimationHide2: Animation
) {
    suspend fun invokeSuspend() {
        mImageSelectedDot.awaitAnimationEnd(mSelectedDotAnimationHide1)
        // Begins only after the first awaitAnimationEnd call returns.
        mImageSelectedDot.awaitAnimationEnd(mSelectedDotAnimationHide2)
        // INVISIBLE, unlike GONE, keeps the dot's layout space.
        mImageSelectedDot.visibility = View.INVISIBLE
    }

}
