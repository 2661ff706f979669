/*
 * Sets each ViewPager2 page's alpha from its offset, so a page fades out as it moves one full page
 * away from the center.
 */
package app.walkthrough.player

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Fades pages in and out depending on their offset from the center.
 */
class PagePeekTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages more than one page away from the center (position below -1 or above 1) become
        // fully transparent.
        val isCurrent = !(position < -1) && !(position > 1)
        if (!isCurrent) {
            page.alpha = 0f
        } else {
            val isAfterCenter = !(position <= 0)
            val isAfterEnd = !(position <= 1)

            if (isAfterCenter && isAfterEnd) {
                if (position == 0f) {
                    page.alpha = 1f
                }
            } else {
                // Alpha falls linearly with distance: position -0.25 gives 0.75, 0 gives 1, 0.25
                // gives 0.75, and ±1 gives 0.
                page.alpha = if (position <= 0) {
                    position + 1
                } else {
                    1 - position
                }
            }
        }
    }
}
