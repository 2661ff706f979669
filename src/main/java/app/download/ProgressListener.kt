/*
 * Turns download progress callbacks into animated updates of a progress dialog fragment. Each
 * onUpdate formats the year-month label and animates the bar from the fragment's stored progress
 * to the new value. On every frame it writes the bar, the status label and the percentage text on
 * the main thread. When a completed update's animation ends, the dialog closes after a one-second
 * pause, while failure and retry close it at once.
 */
package app.download

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import app.text.format.JapaneseTextUtil
import app.text.format.formatParsedDate
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.DownloadComponentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressListener(private val fragment: TransactionDownloadProgressFragment) :
    DownloadComponentViewModel.DownloadCallback {

    override fun onUpdate(currentYearMonth: String, progress: String, completed: Boolean) {
        // A four-character value is treated as a year and only gets the year suffix. Anything else
        // is parsed as yyyyMM, so "202403" is reformatted with the yyyy年M月 pattern.
        val formattedYearMonth = when (currentYearMonth.length) {
            4 ->
                currentYearMonth + "年"
            else ->
                currentYearMonth.formatParsedDate(
                    "yyyyMM",
                    "yyyy年M月",
                )
        }
        // toInt throws on a non-numeric string, and the result is clamped, so "120" shows as 100
        // and "-5" as 0.
        val progressInt = progress.toInt().coerceIn(0, 100)
        // Animates from the last shown progress to the new one.
        val animator = ValueAnimator().apply {
            duration = 200L
            setIntValues(fragment.progress, progressInt)
            addUpdateListener { animation ->
                CoroutineScope(Dispatchers.Main).launch {
                    updateProgress(
                        animation,
                        completed,
                        formattedYearMonth,
                    )
                }
            }
            addListener(
                AnimationEndListener(
                    fragment,
                    completed,
                ),
            )
            start()
        }
        // This is stored after the animator has read the old value, so the next update animates
        // from here.
        fragment.progress = progressInt
    }

    override fun onFailed() {
        fragment.dismiss()
    }

    override fun onRetrying() {
        fragment.dismiss()
    }

    private fun updateProgress(
        animator: ValueAnimator,
        completed: Boolean,
        formattedYearMonth: String?,
    ) {
        // Frames that arrive after the fragment has left its activity are dropped, since getString
        // needs a host.
        if (!fragment.isAdded) return
        val progressValue = animator.animatedValue as Int
        fragment.progressBar.progress = progressValue
        // Both branches show the same percentage and differ only in the status word and the
        // button: completion disables it and sets white text, and otherwise it stays enabled.
        if (completed) {
            fragment.mBinding.percentText.text = fragment.getString(
                R.string.regain_transaction_progress_content,
                formattedYearMonth,
                "完了",
            )
            fragment.mBinding.descriptionText.text =
                JapaneseTextUtil.concat2(
                    progressValue.toString(),
                    "%",
                )
            fragment.mBinding.dialogButton.apply {
                isEnabled = false
                setTextColor(Color.WHITE)
            }
        } else {
            fragment.mBinding.percentText.text = fragment.getString(
                R.string.regain_transaction_progress_content,
                formattedYearMonth,
                "中…",
            )
            fragment.mBinding.descriptionText.text =
                JapaneseTextUtil.concat2(
                    progressValue.toString(),
                    "%",
                )
            fragment.mBinding.dialogButton.isEnabled = true
        }
    }

    class AnimationEndListener(
        private val fragment: TransactionDownloadProgressFragment,
        private val completed: Boolean,
    ) : AnimatorListenerAdapter() {
        /**
         * Only a completed update closes the dialog: it waits one second so the final state stays
         * visible, sets completePending, then dismisses.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            CoroutineScope(Dispatchers.Main).launch {
                if (completed) {
                    delay(1000L)
                    fragment.completePending = true
                    fragment.dismiss()
                }
            }
        }
    }
}
