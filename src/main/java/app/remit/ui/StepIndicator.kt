/*
 * Drives a four-step progress header. Each step has a label and an icon with gray and green
 * variants, and each gap between neighbouring steps has a static line with a ProgressBar over it.
 * moveToStep advances one step or goes back, swapping lines for bars, icons for badges and label
 * styles, and records the outcome in currentStep. resumeProgress replays moveToStep downward from
 * currentStep.
 */
package app.remit.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.bankbookapp.R

class StepIndicator(private val rootView: View) {
    /**
     * Active step, from 0 to 3. A forward move only accepts currentStep + 1.
     */
    private var currentStep = 0

    private val textViews: Array<TextView?>? = arrayOf(
        findStepView(R.id.text_1),
        findStepView(R.id.text_2),
        findStepView(R.id.text_3),
        findStepView(R.id.text_4)
    )
    private val stepViews: Array<View?>? = arrayOf(
        findStepView(R.id.icon_1),
        findStepView(R.id.icon_2),
        findStepView(R.id.icon_3),
        findStepView(R.id.icon_4)
    )
    private val iconBadges: Array<ImageView?>? = arrayOf(
        findStepView(R.id.icon_1_b),
        findStepView(R.id.icon_2_b),
        findStepView(R.id.icon_3_b)
    )
    /**
     * Gap i lies between step i and step i + 1. Its line shows while its bar is hidden, and the
     * other way round.
     */
    private val progressLines: Array<View?>? = arrayOf(
        findStepView(R.id.progress_line_1),
        findStepView(R.id.progress_line_2),
        findStepView(R.id.progress_line_3)
    )
    private val progressBars: Array<ProgressBar?>? = arrayOf(
        findStepView(R.id.progress_1),
        findStepView(R.id.progress_2),
        findStepView(R.id.progress_3)
    )

    fun setFirstLabel(s: String) {
        textViews!![0]?.text = s
    }

    /** [moveToStep] under the name the screens' title listener calls. */
    fun removeModalListener(step: Int, index: Int) = moveToStep(step, index)

    /**
     * A forward move needs step == currentStep + 1, and a backward move needs step < currentStep.
     * Any other step changes nothing. index is the gap before step, that is step - 1, or -1 for
     * step 0.
     */
    fun moveToStep(step: Int, index: Int) {

        if (step == currentStep + 1) {
            val line = progressLines!![index]
            val bar = progressBars!![index]

            line?.visibility = INVISIBLE
            bar?.visibility = VISIBLE

            // Progress is 0 only if the bar was never animated or was reset by a backward move, so
            // repeating a forward call does nothing more.
            if (bar?.progress == 0) {

                // From gap 1 on, the earlier bar is finished. For example, moveToStep(2, 1)
                // cancels the running animation and sets bar 0 to 100.
                if (index >= 1) {
                    if (animator!!.isRunning) {
                        animator!!.cancel()
                    }
                    progressBars!![index - 1]?.progress = 100
                }

                progressBars!![index]?.let {
                    animator =
                        ObjectAnimator.ofInt(it, "progress", 95)
                            .apply { duration = 500 }
                    animator?.interpolator = DecelerateInterpolator()
                    animator?.start()
                }

                // This reads currentStep before it is updated, so the badge replaces the icon of
                // the step being left.
                stepViews!![currentStep]?.visibility = INVISIBLE
                iconBadges!![currentStep]?.visibility = VISIBLE

                stepViews[step]!!.run {
                    findViewById<ImageView>(R.id.number_gray).visibility = INVISIBLE
                    findViewById<ImageView>(R.id.oval_gray).visibility = INVISIBLE
                    findViewById<ImageView>(R.id.number_green).visibility = VISIBLE
                    findViewById<ImageView>(R.id.oval_green).run {
                        visibility = VISIBLE
                        startAnimation(
                            ScaleAnimation(
                                1f, 1.4f, 1f, 1.4f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            ).apply {
                                duration = 500
                                fillAfter = true
                            }
                        )
                    }
                }
                currentStep = step
                textViews!![step - 1]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
                textViews[step]?.setTextColor(GREEN)
            }

            return
        }

        // Reverses only gap index + 1 and the icon of step + 1. Steps further right keep their
        // state, so going back several steps needs one call per step.
        if (currentStep > step) {
            val bar = progressBars!![index + 1]
            val line = progressLines!![index + 1]
            val step1 = stepViews!![step]
            val badge = iconBadges!![step]

            bar?.visibility = INVISIBLE
            bar?.progress = 0
            animator?.cancel()

            line?.visibility = VISIBLE
            badge?.visibility = INVISIBLE
            step1?.visibility = VISIBLE

            stepViews[step + 1]!!.run {
                findViewById<ImageView>(R.id.number_gray).visibility = VISIBLE
                findViewById<ImageView>(R.id.oval_gray).visibility = VISIBLE
                findViewById<ImageView>(R.id.number_green).visibility = INVISIBLE
                findViewById<ImageView>(R.id.oval_green).run {
                    clearAnimation()
                    visibility = INVISIBLE
                }
            }
            textViews!![step + 1]?.setTextColor(GRAY)
            textViews[step]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
            currentStep = step

            // The gap before the restored step returns from 100 to the 95 it showed while that
            // step was active.
            if (index > -1) {
                progressBars[index]?.progress = 95
            }
        }
    }

    fun setSecondLabel(s: String) {
        textViews!![1]?.text = s
    }

    /**
     * Holds the latest forward bar animation. It stays null until the first forward move.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Any exception from the lookup is logged and becomes null, so array slots may be null.
     */
    fun <T : View> findStepView(id: Int): T? {
        return try {
            rootView.findViewById(id)
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            null
        }
    }

    companion object {
        val GREEN = Color.rgb(38, 168, 38)
        val GRAY = Color.rgb(170, 170, 170)
    }

    /**
     * If bar currentStep is already visible, this first advances currentStep by one. It then calls
     * moveToStep(i, i - 1) from that step down to 0. The first call is a no-op, and each later
     * call moves back one step. For example, with currentStep 2 and bar 2 hidden, the calls (2,1),
     * (1,0) and (0,-1) end on step 0 with gaps 1 and 0 reset.
     */
    fun resumeProgress() {
        var step = currentStep
        var index = step - 1
        // With currentStep 3 there is no bar after it, so the lookup yields null and nothing
        // advances.
        try {
            val resumeBar = progressBars!!.getOrNull(index + 1)
            if (resumeBar?.visibility == VISIBLE) {
                ++step
                currentStep = step
                ++index
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }

        var i = step
        var j = index
        while (i >= 0) {
            moveToStep(i, j)
            --i
            --j
        }
    }
}
