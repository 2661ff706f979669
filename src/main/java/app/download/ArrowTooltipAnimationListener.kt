/*
 * When the watched animation ends, waits 300 ms on the calling thread and then starts
 * arrow_tooltip_animation on the arrow_tooltip view found from arrowImage. markerView only
 * supplies the context for loading it.
 */
package app.download

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.GraphMarkerView

class ArrowTooltipAnimationListener(
    private val markerView: GraphMarkerView,
    private val arrowImage: ImageView
) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        try {
            Thread.sleep(300L)
        } catch (e: InterruptedException) {
        }

        // An interrupt only cuts the wait short; the animation still starts.
        arrowImage.findViewById<View>(R.id.arrow_tooltip)
            .startAnimation(
                AnimationUtils.loadAnimation(
                    markerView.context!!,
                    R.anim.arrow_tooltip_animation
                )
            )
    }

    override fun onAnimationStart(animation: Animation) {}
}
