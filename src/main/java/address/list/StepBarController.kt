/*
 * Drives a three-step progress indicator made of three labels, three step icons, three
 * completed-step images, and two connector lines, each paired with a progress bar. The views are
 * looked up once at construction. An id that is missing or fails to resolve becomes null and is
 * skipped by the null-safe calls, but the icon views dereferenced with `!!` must exist.
 * currentStep starts at 0 and holds the last step reached. updateStep either advances exactly one
 * step, animating a connector and turning the next icon green, or walks back to an earlier step,
 * putting each undone step back in its gray state. Any other call, such as skipping forward or
 * repeating the current step, changes nothing.
 */
package address.list

import android.graphics.Color
import android.graphics.Typeface
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.bankbookapp.R

class StepBarController(private val rootView: View) {

    /**
     * The labels, icons and completed images are indexed by step from 0 to 2, and the lines and
     * bars are indexed by lineId from 0 to 1.
     */
    private var textViews = arrayOf<TextView?>(
        findView(R.id.text_1),
        findView(R.id.text_2),
        findView(R.id.text_3)
    )

    private var iconViews = arrayOf<View?>(
        findView(R.id.icon_1),
        findView(R.id.icon_2),
        findView(R.id.icon_3)
    )

    private var stepBarImages = arrayOf<ImageView?>(
        findView(R.id.img_various_notification_stepbar_1),
        findView(R.id.img_various_notification_stepbar_2),
        findView(R.id.img_various_notification_stepbar_3)
    )

    private var progressLines = arrayOf<View?>(
        findView(R.id.progress_line_1),
        findView(R.id.progress_line_2)
    )

    private var progressBars = arrayOf<ProgressBar?>(
        findView(R.id.progress_1),
        findView(R.id.progress_2)
    )

    /**
     * Only the most recently started animator is kept, so a backward move can cancel only that
     * one.
     */
    private var progressAnimator : ObjectAnimator? = null

    private var currentStep = 0
    
    fun updateStep(currentId: Int, lineId: Int) {
        if (currentId == currentStep + 1) {
            progressLines[lineId]?.visibility = View.INVISIBLE
            progressBars[lineId]?.visibility = View.VISIBLE
            // A nonzero progress means this connector has already been animated. The call then
            // returns before touching the icons or currentStep, although the line and bar
            // visibility have already been switched. A backward move resets progress to 0, which
            // allows the step to animate again.
            if (progressBars[lineId]?.progress == 0) {
                if (lineId >= 1) {
                    // The previous connector is set to 100, which fills it past the 98 that its
                    // own animation left.
                    progressBars[lineId - 1]?.progress = 100
                }
                progressBars[lineId]?.let { bar ->
                    progressAnimator = ObjectAnimator.ofInt(bar, "progress", 98)
                    progressAnimator?.duration = 500
                    progressAnimator?.interpolator = DecelerateInterpolator()
                    progressAnimator?.start()
                }
            } else {
                return
            }

            iconViews[currentId-1]?.visibility = View.INVISIBLE
            stepBarImages[currentId-1]?.visibility = View.VISIBLE

            // On this path currentId must be at most 2, because iconViews has three entries, and
            // that icon must exist or `!!` throws.
            iconViews[currentId]!!.apply {
                val numberGrayImage: ImageView = findViewById(R.id.number_gray)
                val numberGreenImage: ImageView = findViewById(R.id.number_green)
                val ovalGrayImage: ImageView = findViewById(R.id.oval_gray)
                val ovalGreenImage: ImageView = findViewById(R.id.oval_green)
                numberGrayImage.visibility = View.INVISIBLE
                ovalGrayImage.visibility = View.INVISIBLE
                numberGreenImage.visibility = View.VISIBLE
                ovalGreenImage.visibility = View.VISIBLE
                val scaleAnimation = ScaleAnimation(
                    1f, 1.4f, 1f, 1.4f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 500
                    // fillAfter keeps the oval enlarged after the animation ends, until
                    // clearAnimation is called on the way back.
                    fillAfter = true
                }
                ovalGreenImage.startAnimation(scaleAnimation)
            }

            currentStep = currentId
            // The label of the step left behind drops to normal weight; only the backward path
            // sets a label bold.
            textViews[currentId - 1]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
            textViews[currentId]?.setTextColor(colorGreen)

        } else if (currentStep > currentId) {
            // 完了済みのStepを前に戻す場合

            for (step in currentStep - 1 downTo currentId) {
                // Example: with currentStep at 2, updateStep(0, -1) runs step 1 and then step 0.
                // This gives line = 1 and then 0, so both bars are reset, icons 2 and 1 go gray,
                // labels 2 and 1 turn gray, and completed images 1 and 0 are hidden.
                val line = lineId + 1 + (step - currentId)
                progressBars[line]?.visibility = View.INVISIBLE
                progressBars[line]?.progress = 0
                // Cancelling stops the latest forward animation from writing progress back into a
                // bar that has just been reset.
                progressAnimator?.cancel()

                progressLines[line]?.visibility = View.VISIBLE
                stepBarImages[step]?.visibility = View.INVISIBLE
                iconViews[step]?.visibility = View.VISIBLE

                iconViews[step + 1]!!.apply {
                    val numberGrayImage: ImageView = findViewById(R.id.number_gray)
                    val numberGreenImage: ImageView = findViewById(R.id.number_green)
                    val ovalGrayImage: ImageView = findViewById(R.id.oval_gray)
                    val ovalGreenImage: ImageView = findViewById(R.id.oval_green)
                    numberGrayImage.visibility = View.VISIBLE
                    ovalGrayImage.visibility = View.VISIBLE
                    numberGreenImage.visibility = View.INVISIBLE
                    ovalGreenImage.clearAnimation()
                    ovalGreenImage.visibility = View.INVISIBLE
                }

                textViews[step + 1]?.setTextColor(colorGray)
            }
            currentStep = currentId

            if (lineId > -1) {
                // This puts the connector leading into the reached step back at 98, where the
                // forward animation leaves it. A lineId of -1 has no such connector. For example,
                // going from step 2 to updateStep(1, 0) resets bar 1 and sets bar 0 to 98.
                progressBars[lineId]?.progress = 98
            }

            textViews[currentId]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        }

    }

    /**
     * An exception during lookup is passed to CrashLogger.recordException and the method returns
     * null, so construction continues with a null entry.
     */
    private fun <T : View?> findView(resId: Int): T? {
        var view: T? = null
        try {
            @Suppress("UNCHECKED_CAST")
            view = rootView.findViewById<View>(resId) as? T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
        return view
    }

    companion object {
        /**
         * These are the label colors for the step just reached and for each step undone on the way
         * back.
         */
        internal val colorGreen = Color.rgb(38, 168, 38)
        internal val colorGray = Color.rgb(170, 170, 170)
    }
}
