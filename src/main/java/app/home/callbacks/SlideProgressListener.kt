package app.home.callbacks

import handler.ViewHandlerHolder.DrawerSlideHandler as ProgressListener
import app.download.ArrowDrawable

/**
 * Maps slide progress onto the arrow drawable.
 */
class SlideProgressListener(private val arrowDrawable: ArrowDrawable) : ProgressListener {
    override fun setOpacity(alpha: Float) {
        val progress = alpha.toDouble()
        // Flip the arrow once the slide is almost complete or almost reset
        if (progress >= 0.995) {
            arrowDrawable.setMirrored(true)
        } else if (progress <= 0.005) {
            arrowDrawable.setMirrored(false)
        }
        arrowDrawable.setProgress(alpha)
    }
}
