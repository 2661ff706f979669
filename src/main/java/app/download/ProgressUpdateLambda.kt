/*
 * Turns one progress text into an animated ProgressBar update for a ProgressDialog. It rescales
 * the value by the dialog's flowType and stores the target as the start of the next animation.
 */
package app.download

import android.animation.ValueAnimator
import app.text.format.AccountAction

internal class ProgressUpdateLambda(
    private val progressText: String,
    private val dialog: ProgressDialog
) {

  operator fun invoke() {
    var animationDuration: Long = ANIMATION_DURATION

    // Throws NumberFormatException on text that is not a number; values above 100 other than 1000
    // become 100, e.g. 250 becomes 100.
    var endProgress = progressText.toInt()
    if (endProgress > 100 && endProgress != 1000) {
      endProgress = 100
    }
    if (endProgress == 0) {
      dialog.viewModel.message.value = "0%"
    }
    dialog.progressBar.max = 100
    // These flows use a 0..1000 scale: percentages are ignored and only 1000 fills the bar
    if (dialog.flowType == AccountAction.IS_FIRST_TIME || dialog.flowType == AccountAction.ADD_ACCOUNT) {
      dialog.progressBar.max = 1000
      // For example, 40 becomes 0, while 1000 restarts the bar from 0 over ten times the normal
      // duration.
      when (endProgress) {
        in 1..100 -> endProgress = 0
        1000 -> {
          dialog.progress = 0
          animationDuration = ANIMATION_DURATION * 10
        }
      }
    }

    val animator = ValueAnimator()
    animator.duration = animationDuration
    animator.setIntValues(dialog.progress, endProgress)
    animator.addUpdateListener { updatedAnimation ->
      run {
        dialog.progressBar.progress = updatedAnimation.animatedValue as Int
      }
    }
    animator.start()

    // Set right after start, so a following update animates from this target rather than from the
    // bar's current frame.
    dialog.progress = endProgress
  }

  companion object {

    private const val ANIMATION_DURATION: Long = 200
  }
}
