/*
 * Shows a full-screen delete confirmation dialog built from a data-binding layout, and logs an
 * analytics event each time the dialog is created. The binding receives this fragment as its
 * dialog variable, so the layout's expressions can reach this fragment. The back key is routed
 * through DialogBackKeyHelper, whose completion callback dismisses the dialog.
 */
package app.ctr.setting

import androidx.databinding.DataBindingUtil

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.analytics.AnalyticsTracker
import app.databinding.DeleteDialogBinding
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper

class DeleteDialogFragment2(
    val logger: AnalyticsTracker,
    val listener: DeleteCallback
) : BaseDialogFragment() {

    interface DeleteCallback {
        fun onDelete()
        fun onCancel()
    }

    lateinit var mBinding: DeleteDialogBinding

    override fun getDelayMillis(): Long = 10L

    /**
     * An attached activity is required, because activity!! throws otherwise. mBinding is assigned
     * inside the apply block below, so it is only initialised once this method has run, and
     * reading it earlier throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logger.logItemSelection("g", "self_init")

        val dialog = Dialog(activity!!, R.style.DialogFullScreen).apply {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@DeleteDialogFragment2.context),
                R.layout.ctr_dialog_delete,
                null,
                false,
                null
            )
            mBinding.dialog = this@DeleteDialogFragment2
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(mBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val fragment = this
        val backKeyListener = object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }
        DialogBackKeyHelper.attach(fragment, backKeyListener, dialog)

        return dialog
    }
}
