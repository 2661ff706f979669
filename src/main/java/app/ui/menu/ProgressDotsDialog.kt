/*
 * Shows a full-screen, transparent progress dialog one coroutine tick after show is called. It
 * notifies the ViewHandler before appearing and again when dismissed. If dismiss arrives while the
 * delayed show is still pending, the pending show is cancelled. In that case neither notification
 * fires, so onShowProgress and onDismissProgress stay paired.
 */
package app.ui.menu

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressDotsDialog : DialogFragment() {

    var showJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the fragment to be attached, because activity!! throws otherwise.
        val dialog = activity!!.let {
            Dialog(it, R.style.DialogFullScreen)
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_progress_dots)
            // A zero dim amount together with FLAG_DIM_BEHIND leaves the content behind undimmed.
            window?.attributes?.let { attributes ->
                attributes.dimAmount = 0f
                window?.attributes = attributes
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // ColorDrawable(0) is fully transparent, so only the layout's own views are visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // コルーチン経由でViewHandlerに通知してから表示する
        showJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1L)
            ViewHandlerHolder.viewHandler.onShowProgress()
            super.show(manager, tag)
        }
    }

    override fun dismiss() {
        val job = showJob
        // The job is active only until super.show runs. Cancelling it during the delay means
        // onShowProgress was never called, which is why this path returns without notifying
        // dismissal.
        if (job != null && job.isActive) {
            job.cancel()
            return
        }
        ViewHandlerHolder.viewHandler.onDismissProgress()
        super.dismiss()
    }

}
