/*
 * Reacts to each page change of the walkthrough pager. It cancels earlier coroutines in the
 * fragment's scope, logs a screen view, resets or builds the final page's animations, moves the
 * dot overlays and launches that page's video. The first selection while isActive is set is
 * swallowed and redirected to page 0. The one-shot isRequested flag makes the final page's fades
 * instant, is passed to the player and is then cleared.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import interpolator.CubicBezierFactory
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalkThroughPageListener(private val fragment: WalkThroughFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A selection arriving while isActive is set is consumed: the flag is cleared, and the
        // jump to page 0 is posted so it runs after this callback returns.
        if (fragment.isActive) {
            fragment.isActive = false
            fragment.viewPager.post { fragment.viewPager.currentItem = 0 }
            return
        }

        // Cancels only the child jobs of the scope's Job, so the previous page's video or
        // animation stops while the scope stays usable for the launch below.
        fragment.coroutineScope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }
        // Screen names are one-based: position 2 is logged as WalkThroughFragment3.
        fragment.firebaseAnalyticsHelper.logFragmentScreenView(
            fragment.activity!!,
            "WalkThroughFragment${position + 1}",
        )

        val isFirstTimeWalkthrough: Boolean = WalkThroughFragment.isFirstTime
        // Pages 0 to 2 undo the final page's state and page 3 builds it; any other position calls
        // neither method.
        when (position) {
            0, 1, 2 -> handleInitialPages(fragment, isFirstTimeWalkthrough)
            3 -> setupFinalPageAnimations(fragment, isFirstTimeWalkthrough)
        }
        // Moves the highlighted dot overlay to the current page, fading out the overlays of
        // neighbouring pages that may still be shown.
        when (position) {
            0 -> {
                if (fragment.binding.pagingDot2Overlay.isVisible) {
                    fragment.fadeOutView(fragment.binding.pagingDot2Overlay)
                    fragment.fadeInView(fragment.binding.pagingDot1Overlay)
                }
                if (isFirstTimeWalkthrough) {
                    fragment.prevButton.isVisible = false
                }
                fragment.binding.pagingDot1Overlay.visibility = View.INVISIBLE
            }
            1 -> {
                if (isFirstTimeWalkthrough) {
                    fragment.prevButton.isVisible = true
                }
                if (fragment.binding.pagingDot1Overlay.isVisible) {
                    fragment.fadeOutView(fragment.binding.pagingDot1Overlay)
                }
                if (fragment.binding.pagingDot3Overlay.isVisible) {
                    fragment.fadeOutView(fragment.binding.pagingDot3Overlay)
                }
                fragment.binding.pagingDot1Overlay.visibility = View.INVISIBLE
                fragment.fadeInView(fragment.binding.pagingDot2Overlay)
            }
            2 -> {
                if (isFirstTimeWalkthrough) {
                    fragment.prevButton.isVisible = true
                    fragment.nextButton.isVisible = true
                }
                if (fragment.binding.pagingDot2Overlay.isVisible) {
                    fragment.fadeOutView(fragment.binding.pagingDot2Overlay)
                }
                if (fragment.binding.pagingDot4Overlay.isVisible) {
                    fragment.fadeOutView(fragment.binding.pagingDot4Overlay)
                }
                fragment.binding.pagingDot1Overlay.visibility = View.INVISIBLE
                fragment.fadeInView(fragment.binding.pagingDot3Overlay)

            }
        }

        // The video index equals the page position, so videoList needs an entry for each
        // selectable page.
        fragment.coroutineScope.launch {
            fragment.exoPlayerHelper.playRawResource(fragment.viewModel.videoList[position], fragment.isRequested)
        }
        // Cleared on every selection, so later page changes run with the default false.
        fragment.isRequested = false
    }

    /**
     * One shared animation instance fades out all dots and overlays and, in first-time mode, prev
     * and skip; then the final message and, in first-time mode, the OK button are shown.
     */
    private fun setupFinalPageAnimations(fragment: WalkThroughFragment, isFirstTime: Boolean) {
        fragment.binding.pagingDot3Overlay.visibility = View.INVISIBLE
        fragment.binding.pagingDot1Overlay.visibility = View.INVISIBLE
        val alphaFadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            // With isRequested set the fade is immediate; otherwise it starts 500 ms after the
            // call and ends at 764 ms (500 + 264).
            startOffset = if (fragment.isRequested) 0 else 500
            duration = if (fragment.isRequested) 0 else 264
            // Keeps the views at alpha 0 after the fade until handleInitialPages starts new
            // animations on them.
            fillAfter = true
            interpolator = CubicBezierFactory.create(0f, 0f, 1f, 1f)
        }
        if (isFirstTime) {
            fragment.prevButton.startAnimation(alphaFadeOutAnimation)
            fragment.skipButton.startAnimation(alphaFadeOutAnimation)
        }
        fragment.binding.pagingDot1.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot2.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot3.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot4.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot1Overlay.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot2Overlay.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot3Overlay.startAnimation(alphaFadeOutAnimation)
        fragment.binding.pagingDot4Overlay.startAnimation(alphaFadeOutAnimation)
        fragment.showContent4Animation(fragment.binding.content4Message, !fragment.isRequested)
        if (isFirstTime) {
            fragment.nextButton.isVisible = false
            // Among the shown code, only showOkButton sets isClickable back to true, after its
            // animation ends.
            fragment.okButton.isClickable = false
            fragment.showContent4Animation(fragment.okButton, !fragment.isRequested)
        }
    }

    /**
     * Zero-length animations replace the ones left on each view by the final page, dropping their
     * filled alpha.
     */
    private fun handleInitialPages(fragment: WalkThroughFragment, isFirstTime: Boolean) {
        val alphaFadeOutAnimation = AlphaAnimation(0f, 0f).apply {
            duration = 0
            fillAfter = false
        }
        fragment.binding.content4Message.startAnimation(alphaFadeOutAnimation)
        val okButtonFadeOutAnimation = AlphaAnimation(0f, 0f).apply {
            duration = 0
            fillAfter = false
        }
        fragment.okButton.startAnimation(okButtonFadeOutAnimation)
        fragment.binding.content4Message.isVisible = false
        fragment.okButton.isVisible = false
        // Unlike the message, the dots keep a filled alpha of 1, so they stay fully opaque.
        val alphaFadeInAnimation = AlphaAnimation(1f, 1f).apply {
            duration = 0
            fillAfter = true
            interpolator = CubicBezierFactory.create(0f, 0f, 1f, 1f)
        }
        fragment.binding.pagingDot1.startAnimation(alphaFadeInAnimation)
        fragment.binding.pagingDot2.startAnimation(alphaFadeInAnimation)
        fragment.binding.pagingDot3.startAnimation(alphaFadeInAnimation)
        fragment.binding.pagingDot4.startAnimation(alphaFadeInAnimation)
        // Prev and skip are faded on the final page only in first-time mode, so only then are
        // their fills cleared here.
        if (isFirstTime) {
            val alphaFadeInAnimation1 = AlphaAnimation(1f, 1f).apply {
                duration = 0
                fillAfter = false
            }
            fragment.prevButton.startAnimation(alphaFadeInAnimation1)
            val alphaFadeOutAnimation1 =
                AlphaAnimation(1f, 1f).apply {
                    duration = 0
                    fillAfter = false
                }
            fragment.skipButton.startAnimation(alphaFadeOutAnimation1)
        }
    }


}
