/*
 * Drives a four-step progress indicator inside itemView: step texts and icons, badges that take
 * the place of passed icons, and a line and a progress bar in each gap between steps. Views are
 * looked up once, when the object is built, and findView turns a failed lookup into null plus a
 * crash log entry. setStep moves forward by exactly one step or back to any earlier step.
 * currentStep records where the indicator stands, so any other step value does nothing.
 */
package app.ctr.setting

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.bankbookapp.R

class ProgressStepper(val itemView: View) {
    var currentStep: Int =0;

    var textViews = arrayOf<TextView?>(
        findView(R.id.text_1),
        findView(R.id.text_2),
        findView(R.id.text_3),
        findView(R.id.text_4)
    )

    var iconViews = arrayOf<View?>(
        findView(R.id.icon_1),
        findView(R.id.icon_2),
        findView(R.id.icon_3),
        findView(R.id.icon_4)
    )

    /**
     * Only three badges, lines and bars exist, one per gap, so a forward move needs currentStep of
     * at most 2 and an index of at most 2.
     */
    var iconBadgeViews = arrayOf<ImageView?>(
        findView(R.id.icon_1_b),
        findView(R.id.icon_2_b),
        findView(R.id.icon_3_b)
    )

    var progressLines = arrayOf<View?>(
        findView(R.id.progress_line_1),
        findView(R.id.progress_line_2),
        findView(R.id.progress_line_3)
    )

    var progressBars = arrayOf<ProgressBar?>(
        findView(R.id.progress_1),
        findView(R.id.progress_2),
        findView(R.id.progress_3)
    )

    /**
     * The last bar animation started. A forward move with index 1 or more dereferences it with !!,
     * so an earlier forward move must have started one.
     */
    var progressAnimator: ObjectAnimator? = null


    fun <T : View?> findView(id: Int): T? {
        try {
            return itemView.findViewById<T?>(id)
        } catch (e: java.lang.Exception) {
            CrashLogger.recordException(e)
            return null
        }
    }

    /**
     * index selects a gap between steps. The arrays line up when index is step - 1 on a forward
     * move and the target step - 1 on a backward move, which makes -1 valid for a return to step
     * 0.
     */
    fun setStep(step: Int, index: Int) {
        val prevStep = currentStep

        // Example: from currentStep 0, setStep(1, 0) hides progress_line_1, animates progress_1 to
        // 95 over 500 ms, swaps icon_1 for its badge, turns icon_2 green with a pulse, sets text_1
        // to normal weight and colors text_2 green. A following setStep(2, 1) sets progress_1 to
        // 100 and animates progress_2.
        if (step == prevStep + 1) {
            val line = progressLines[index]
            val progressBar = progressBars[index]
            line?.visibility = View.INVISIBLE
            progressBar?.visibility = View.VISIBLE

            val targetProgress = 95
            // Only a bar that has not started yet advances the step
            if (progressBar == null || progressBar.progress != 0) {
                return
            }
            // Closes out the previous gap: its animation is stopped and its bar filled to 100
            // before the new bar starts toward 95.
            if (index >= 1) {
                if (progressAnimator!!.isRunning) {
                    progressAnimator!!.cancel()
                }
                val prevBar = progressBars[index - 1]
                prevBar?.progress = 100
            }
            val currentBar = progressBars[index]
            if (currentBar != null) {
                ObjectAnimator.ofInt(currentBar, "progress", targetProgress).apply {
                    duration = 500
                    interpolator = DecelerateInterpolator()
                }.also {
                    progressAnimator = it
                    it.start()
                }
            }


            val currentIcon = iconViews[prevStep]
            val currentIconBadge = iconBadgeViews[prevStep]
            currentIcon?.visibility = View.INVISIBLE
            currentIconBadge?.visibility = View.VISIBLE

            val nextIcon = iconViews[step]
            // iconViews[step] and its four child images must exist; if any is missing, this code
            // throws instead of skipping it.
            val numberGray = nextIcon!!.findViewById<ImageView>(R.id.number_gray)
            val numberGreen = nextIcon.findViewById<ImageView>(R.id.number_green)
            val ovalGray = nextIcon.findViewById<ImageView>(R.id.oval_gray)
            val ovalGreen = nextIcon.findViewById<ImageView>(R.id.oval_green)

            numberGray.visibility = View.INVISIBLE
            ovalGray.visibility = View.INVISIBLE
            numberGreen.visibility = View.VISIBLE

            ovalGreen.visibility = View.VISIBLE

            // エフェクト
            val scaleAnim = ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply{
                duration = 500
                fillAfter = true
            }
            // fillAfter keeps the oval at 1.4 times its size after the 500 ms pulse, until the
            // backward branch clears the animation.
            ovalGreen.startAnimation(scaleAnim)

            currentStep = step

            val prevText = textViews[step-1]
            val currentText = textViews[step]
            prevText?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
            currentText?.setTextColor(colorGreen)

        } else if (prevStep > step) {
            // Undoes only gap index + 1 and step step + 1. Resetting the bar's progress to 0 lets
            // a later forward move pass the unstarted-bar check again.
            val progressBar = progressBars[index + 1]
            val line = progressLines[index + 1]
            val animator = progressAnimator
            val currentIcon = iconViews[step]
            val currentIconBadge = iconBadgeViews[step]
            progressBar?.visibility = View.INVISIBLE
            progressBar?.progress = 0
            animator?.cancel()
            line?.visibility = View.VISIBLE
            currentIconBadge?.visibility = View.INVISIBLE
            currentIcon?.visibility = View.VISIBLE

            currentStep = step

            val nextIcon = iconViews[step + 1]
            val numberGray = nextIcon!!.findViewById<ImageView>(R.id.number_gray)
            val numberGreen = nextIcon.findViewById<ImageView>(R.id.number_green)
            val ovalGray = nextIcon.findViewById<ImageView>(R.id.oval_gray)
            val ovalGreen = nextIcon.findViewById<ImageView>(R.id.oval_green)

            numberGray.visibility = View.VISIBLE
            ovalGray.visibility = View.VISIBLE
            numberGreen.visibility = View.INVISIBLE
            ovalGreen.clearAnimation()
            ovalGreen.visibility = View.INVISIBLE

            val nextText = textViews[step + 1]
            val currentText = textViews[step]
            currentText?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
            nextText?.setTextColor(colorGray)

            // The bar before the restored step goes from 100 back to 95, the value a bar in
            // progress holds; with index -1 there is no such bar.
            if (index > -1) {
                val progressBarNew = progressBars[index]
                progressBarNew?.let { it.progress = 95 }
            }
        }
    }



    companion object {
        val colorGreen = Color.rgb(38, 168, 38)
        val colorGray = Color.rgb(170, 170, 170)
    }
}
