/*
 * Runs the fade-in animation on the fragment's root layout, marks it visible, starts the first
 * video with false as the second argument, then runs the fade-out animation, each step after the
 * previous one.
 */
package app.walkthrough.animation

import android.view.animation.Animation
import androidx.core.view.isVisible
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment
import ui.awaitAnimationEnd

suspend fun fadeIn(fragment: WalkThroughFragment,fadeInAnimation: Animation, fadeOutAnimation: Animation) {

    fragment.binding.rootLayout.awaitAnimationEnd(fadeInAnimation)
        fragment.binding.rootLayout.isVisible = true
        fragment.exoPlayerHelper.playRawResource(
            fragment.viewModel.videoList[0],
            false
        )
    fragment.binding.rootLayout.awaitAnimationEnd(fadeOutAnimation)
}
