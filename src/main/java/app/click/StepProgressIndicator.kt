/*
 * Drives a three-step progress header inside itemView. Each step has a label, a numbered icon with
 * a badge, a connecting line and a progress bar, all looked up once at construction. advanceTo
 * moves forward one step by animating a bar and turning the next icon green, or moves back by
 * emptying bars and greying icons. currentStep records the active step, and animator keeps the
 * last bar animation so a later move can cancel it.
 */
package app.click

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
import jp.pellazo.jp_bank.bankbookapp.R
import app.analytics.CrashLogger

class StepProgressIndicator(
  val itemView: View
) {
  companion object {
    @JvmField val COLOR_GREEN: Int = Color.rgb(38, 168, 38)
    @JvmField val COLOR_GRAY: Int = Color.rgb(170, 170, 170)
  }
  /**
   * Zero-based active step; only advanceTo and refresh change it, and it has to stay within the
   * three array slots.
   */
  var currentStep = 0
  var animator: ObjectAnimator? = null
  /**
   * A view that is missing or fails lookup stays null here, and most uses go through ?. so they
   * skip it.
   */
  val texts = arrayOf<TextView?>(
    findViewOrNull(R.id.text_1),
    findViewOrNull(R.id.text_2),
    findViewOrNull(R.id.text_3)
  )
  val icons = arrayOf<View?>(
    findViewOrNull(R.id.icon_1),
    findViewOrNull(R.id.icon_2),
    findViewOrNull(R.id.icon_3)
  )
  val iconBadges = arrayOf<ImageView?>(
    findViewOrNull(R.id.icon_1_b),
    findViewOrNull(R.id.icon_2_b),
    findViewOrNull(R.id.icon_3_b)
  )
  val progressLines = arrayOf<View?>(
    findViewOrNull(R.id.progress_line_1),
    findViewOrNull(R.id.progress_line_2),
    findViewOrNull(R.id.progress_line_3)
  )
  val progressBars = arrayOf<ProgressBar?>(
    findViewOrNull(R.id.progress_1),
    findViewOrNull(R.id.progress_2),
    findViewOrNull(R.id.progress_3)
  )

  /** [advanceTo] under the name the screens' title listener calls. */
  fun removeModalListener(step: Int, index: Int) = advanceTo(step, index)

  // Moves one step forward (step == currentStep + 1) or back to an earlier step.
  fun advanceTo(step: Int, index: Int) {

    // Forward moves go exactly one step; a call with step equal to currentStep, or more than one
    // ahead, changes nothing.
    if (step == currentStep + 1) {
      progressLines[index]?.visibility = View.INVISIBLE
      progressBars[index]?.visibility = View.VISIBLE
      // A bar already above zero means this step was started before, so nothing is redone.
      if (progressBars[index]?.progress == 0) {
        if (index >= 1) {
          if (animator!!.isRunning) {
            animator!!.cancel()
          }
          // The cancelled animation may leave the previous bar part-filled, so it is set straight
          // to 100.
          progressBars[index - 1]?.progress = 100
        }
        progressBars[index]?.let {
          animator = ObjectAnimator.ofInt(
            it,
            "progress",
            100
          )?.apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            start()
          }

        }
        // Example: from currentStep 0, advanceTo(1, 0) animates bar 0 to 100, swaps icon 0 for its
        // badge, turns icon 1 green and sets currentStep to 1.
        icons[currentStep]?.visibility = View.INVISIBLE
        iconBadges[currentStep]?.visibility = View.VISIBLE
        val itemView2 = icons[step]!!
        val iconGray: ImageView = itemView2.findViewById(R.id.number_gray)
        val iconGreen: ImageView = itemView2.findViewById(R.id.number_green)
        val ovalGray: ImageView = itemView2.findViewById(R.id.oval_gray)
        val ovalGreen: ImageView = itemView2.findViewById(R.id.oval_green)
        iconGray.visibility = View.INVISIBLE
        ovalGray.visibility = View.INVISIBLE
        iconGreen.visibility = View.VISIBLE
        ovalGreen.visibility = View.VISIBLE
        val scale = ScaleAnimation(
          1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scale.duration = 500
        // fillAfter keeps the green oval at 1.4 times its size after the 500 ms scale.
        scale.fillAfter = true
        ovalGreen.startAnimation(scale)
        currentStep = step
        texts[step - 1]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        texts[step]?.setTextColor(COLOR_GREEN)
      }
    } else if (currentStep > step) {
      // When moving back, bar index + 1 led out of the step being returned to, so it is hidden and
      // reset to 0.
      val itemView1 = progressBars[index + 1]
      progressLines[index + 1]?.visibility = View.VISIBLE
      icons[step]?.visibility = View.VISIBLE
      iconBadges[step]?.visibility = View.INVISIBLE
      itemView1?.visibility = View.INVISIBLE
      itemView1?.progress = 0
      animator?.cancel()
      currentStep = step
      val itemView = icons[step + 1]!!
      val iconGray: ImageView = itemView.findViewById(R.id.number_gray)
      val iconGreen: ImageView = itemView.findViewById(R.id.number_green)
      val ovalGray: ImageView = itemView.findViewById(R.id.oval_gray)
      val ovalGreen: ImageView = itemView.findViewById(R.id.oval_green)
      iconGray.visibility = View.VISIBLE
      ovalGray.visibility = View.VISIBLE
      iconGreen.visibility = View.INVISIBLE
      ovalGreen.clearAnimation()
      ovalGreen.visibility = View.INVISIBLE
      texts[step]?.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
      texts[step + 1]?.setTextColor(COLOR_GRAY)
      // Example: from currentStep 2, advanceTo(1, 0) empties bar 1, greys icon 2 and sets bar 0 to
      // 95; with index -1 this last step is skipped.
      if (index > -1) {
        progressBars[index]?.progress = 95
      }
    }
  }

  /**
   * Any exception from the lookup is logged to CrashLogger and returns null, so construction does
   * not fail; T is inferred from the target array's element type.
   */
  fun <T : View?> findViewOrNull(id: Int): T? {
    return try {
      itemView.findViewById(id)
    } catch (e: Exception) {
      CrashLogger.recordException(e)
      null
    }
  }

  // Re-applies every step from the current one down to the first.
  fun refresh() {
    // j trails i by one, as advanceTo expects: moving to step n uses bar n - 1.
    var i = currentStep
    var j = i - 1
    try {
      // A visible bar at currentStep raises the count by one before the loop starts. currentStep 3
      // would index past the arrays, and that error is logged and rethrown as RuntimeException.
      val view = progressBars[j + 1]
      if (view != null) {
        if (view.visibility == View.VISIBLE) {
          currentStep++
          i++
          j++
        }
      }
    } catch (e: Exception) {
      CrashLogger.recordException(e)
      throw RuntimeException(e)
    }
    // The first call has step equal to currentStep and does nothing; each later call is below
    // currentStep and takes the backward branch, ending at step 0. Example: currentStep 1 with bar
    // 1 hidden runs advanceTo(1, 0), then advanceTo(0, -1).
    while (i >= 0) {
      advanceTo(i, j)
      i--
      j--
    }
  }

}
