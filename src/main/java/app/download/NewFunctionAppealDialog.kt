/*
 * A full-screen dialog that the usual cancel path cannot close and that reports to
 * AnalyticsTracker. It logs an item-selection event when the dialog is created and a screen view
 * on each resume. The layout is bound with this fragment as its model. The back-key callback logs
 * a close click, dismisses the dialog, and then calls authIntroduceCompletedHandler.onShow().
 */
package app.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.ButtonPanelBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.analytics.AnalyticsTracker
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R

class NewFunctionAppealDialog(@JvmField val analytics: AnalyticsTracker) : BaseDialogFragment() {

    private lateinit var binding: ButtonPanelBinding

    override fun getDelayMillis() = 20L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 画面イベント計測
        analytics.logItemSelection("NewFunctionAppealDialog", "self_init")

        // Back presses and outside touches don't cancel it. The back-key callback below is the
        // path shown here that closes it.
        isCancelable = false

        val dialog = Dialog(activity!!, R.style.DialogFullScreen)

        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_new_function_appeal,
            null,
            false,
            null) as ButtonPanelBinding

        binding.lifecycleOwner = this
        // The layout reaches this dialog through its model variable.
        binding.model = this

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                analytics.logItemSelection("NewFunctionAppealDialog", "btn_close_click")
                dismiss()
                // Called after dismiss(), so the next handler is shown as this dialog closes.
                ViewHandlerHolder.authIntroduceCompletedHandler.onShow()
            }
        }, dialog)

        return dialog
    }

    override fun onResume() {
        super.onResume()
        analytics.logFragmentScreenView(activity!!, "NewFunctionAppealDialog")
    }
}
