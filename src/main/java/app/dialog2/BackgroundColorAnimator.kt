package app.dialog2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * background must be a ColorDrawable, because animateToColor and ColorAnimatorListener both cast
 * it.
 */
class BackgroundColorAnimator(val background: Drawable, val context: Context?) {
    private var colorAnimator: ValueAnimator? = null
    var fadeAnimator: ValueAnimator? = null
    var resetAnimator: ValueAnimator? = null
    /**
     * Bound to the main looper, so animators always start on the main thread whichever thread
     * asks. Message codes 1, 2 and 3 select the animator.
     */
    val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            // Each message starts the animator prepared for it
            when (message.what) {
                1 -> {
                    resetAnimator!!.start()
                }
                2 -> {
                    fadeAnimator!!.start()
                }
                3 -> {
                    colorAnimator!!.start()
                }
            }
            return true
        }
    })

    /**
     * Animates from the drawable's current color to color over 1000 ms, starting from whatever
     * color a cancelled animation left behind.
     */
    fun animateToColor(color: Int) {
        // Cancel any running animation
        cancelAnimations()

        // Get the current color
        var currentColor = (background as ColorDrawable).color

        // Create a color animator to transition the background color
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, color)
        colorAnimator!!.setDuration(1000L)

        // Add listener for smooth color transition
        colorAnimator!!.addUpdateListener(ColorAnimatorListener(this, 0))

        // Start the animator through the main-thread handler
        handler.sendEmptyMessage(3)
    }

    /**
     * Cancels the animators and also drops queued start messages, so a start already posted cannot
     * fire after the cancel.
     */
    fun cancelAnimations() {
        fadeAnimator?.cancel()
        resetAnimator?.cancel()
        colorAnimator?.cancel()
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeMessages(3)
    }
}
