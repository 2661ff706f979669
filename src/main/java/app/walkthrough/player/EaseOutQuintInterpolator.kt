package app.walkthrough.player

import android.view.animation.Interpolator

/**
 * The ease-out quint curve, 1 - (1 - t)^5: fast at the start, settling slowly at the end. The
 * walk-through's view pager scrolls its pages with it.
 */
object EaseOutQuintInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val rest = 1f - input
        return 1f - rest * rest * rest * rest * rest
    }
}
