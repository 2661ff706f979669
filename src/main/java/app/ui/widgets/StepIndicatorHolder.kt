/*
 * Drives a three-step indicator: labels, icons and badge icons sit at positions 0 to 2, and the
 * line and progress bar between steps sit at 0 and 1. updateStep accepts only a move one step
 * forward, or any move backward, which it replays one step at a time. currentStep links the two
 * handlers, and both must leave it at the step they end on. Every view is looked up once when the
 * holder is built, and any lookup can come back null.
 */
package app.ui.widgets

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

class StepIndicatorHolder(private val rootView: View) {

  private val inactiveColor = Color.rgb(0xAA, 0xAA, 0xAA)
  private val activeColor = Color.rgb(0x26, 0xA8, 0x26)

  /**
   * Elements are null when findView failed, hence the safe calls; the iconViews lookups below use
   * !! and throw instead.
   */
  private val labelViews = arrayOf(
    findView<TextView>(R.id.text_1),
    findView<TextView>(R.id.text_2),
    findView<TextView>(R.id.text_3)
  )

  private val iconViews = arrayOf(
    findView<View>(R.id.icon_1),
    findView<View>(R.id.icon_2),
    findView<View>(R.id.icon_3)
  )

  private val badgeIconViews = arrayOf(
    findView<ImageView>(R.id.icon_1_b),
    findView<ImageView>(R.id.icon_2_b),
    findView<ImageView>(R.id.icon_3_b)
  )

  private val progressLineViews = arrayOf(
    findView<View>(R.id.progress_line_1),
    findView<View>(R.id.progress_line_2)
  )

  private val progressBars = arrayOf(
    findView<ProgressBar>(R.id.progress_1),
    findView<ProgressBar>(R.id.progress_2)
  )

  /**
   * Only the latest forward animation is kept, and a backward step cancels it.
   */
  private var progressAnimator: ObjectAnimator? = null

  private var currentStep = 0

  /**
   * Calls that repeat the current step or jump more than one step ahead are ignored.
   */
  fun updateStep(step: Int, index: Int) {
    if (step == currentStep + 1) {
      handleStepForward(step, index)
    } else if (currentStep > step) {
      // Example, from step 2 with updateStep(0, -1): this runs handleStepBackward(1, 0), which
      // sets currentStep to 1, and then handleStepBackward(0, -1) runs.
      while (currentStep > step + 1) {
        handleStepBackward(currentStep - 1, currentStep - 2)
      }
      handleStepBackward(step, index)
    }
  }

  /**
   * Index is the connector that leads into step; for step 1 with index 0, bar 0 fills and icon 1
   * turns green.
   */
  private fun handleStepForward(step: Int, index: Int) {
    val lineView = progressLineViews[index]
    val progressBar = progressBars[index]

    lineView?.visibility = View.INVISIBLE
    progressBar?.visibility = View.VISIBLE

    // If the bar already has progress, the method returns before currentStep changes, so the step
    // does not advance.
    if (progressBar?.getProgress() != 0) return

    // Any earlier connector is completed to 100 while the new one animates only to 98.
    if (index >= 1) {
      progressBars[index - 1]?.progress = 100
    }

    progressBars[index]?.let {
      progressAnimator = ObjectAnimator.ofInt(it, "progress", 98).apply {
        duration = 500
        interpolator = DecelerateInterpolator()
        start()
      }
    }

    // The step just finished swaps its numbered icon for its badge icon.
    val oldIconView = iconViews[step - 1]
    oldIconView?.visibility = View.INVISIBLE
    badgeIconViews[step - 1]?.visibility = View.VISIBLE

    val iconView = iconViews[step]!!
    val gray1: ImageView = iconView.findViewById(R.id.number_gray)
    val green1: ImageView = iconView.findViewById(R.id.number_green)
    val gray2: ImageView = iconView.findViewById(R.id.oval_gray)
    val green2: ImageView = iconView.findViewById(R.id.oval_green)

    gray1.visibility = View.INVISIBLE
    gray2.visibility = View.INVISIBLE

    green1.visibility = View.VISIBLE
    green2.visibility = View.VISIBLE

    ScaleAnimation(
      1F, 1.4F, 1F, 1.4F,
      Animation.RELATIVE_TO_SELF,
      0.5F,
      Animation.RELATIVE_TO_SELF,
      0.5F
    ).apply {
      duration = 500L
      // fillAfter keeps the oval enlarged to 1.4 times its size until the backward path clears the
      // animation.
      fillAfter = true
      green2.startAnimation(this)
    }

    // It is set before the labels so that the state is already updated if a label lookup is
    // missing.
    currentStep = step

    labelViews[step - 1]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
    labelViews[step]?.setTextColor(activeColor)
  }

  /**
   * Undoes the forward step into step+1. The connector at index+1 is reset, step gets its icon
   * back and step+1 returns to gray.
   */
  private fun handleStepBackward(step: Int, index: Int) {
    // Index may be -1 when returning to step 0, so this reads connector 0.
    val progressBar = progressBars[index + 1]
    val lineView = progressLineViews[index + 1]
    val iconView = iconViews[step]
    val badgeIconView = badgeIconViews[step]

    progressBar?.visibility = View.INVISIBLE
    progressBar?.progress = 0
    progressAnimator?.cancel()

    lineView?.visibility = View.VISIBLE

    badgeIconView?.visibility = View.INVISIBLE
    iconView?.visibility = View.VISIBLE

    currentStep = step

    val nextIconView = iconViews[step + 1]!!
    val gray1: ImageView = nextIconView.findViewById(R.id.number_gray)
    val green1: ImageView = nextIconView.findViewById(R.id.number_green)
    val gray2: ImageView = nextIconView.findViewById(R.id.oval_gray)
    val green2: ImageView = nextIconView.findViewById(R.id.oval_green)

    gray1.visibility = View.VISIBLE
    gray2.visibility = View.VISIBLE

    green1.visibility = View.INVISIBLE

    green2.clearAnimation()
    green2.visibility = View.INVISIBLE

    labelViews[step]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    labelViews[step + 1]?.setTextColor(inactiveColor)

    // A remaining earlier connector goes back to 98, the value its forward animation ends on.
    if (index > -1) {
      progressBars[index]?.progress = 98
    }
  }

  /**
   * Lookup failures are recorded through CrashLogger and turned into null, so the holder can still
   * be built.
   */
  private fun <T : View> findView(id: Int): T? {
    return try {
      rootView.findViewById(id)
    } catch (e: Exception) {
      CrashLogger.recordException(e)
      null
    }
  }
}
