/*
 * Shows a full-screen, title-less dialog built from a data-bound layout whose view state is this
 * fragment, and logs an analytics item selection each time the dialog is created. onCreateDialog
 * inflates the layout into binding, makes the window transparent and full size, routes the back
 * key through DialogBackKeyHelper with a callback that does nothing, and then runs onViewCreated
 * itself on the bound root.
 */
package app.ctr.setting

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.databinding.DualButtonBindingBase
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.realm.model.AdapterStrings
import app.setting.callback.StopPayingDialogListener
import jp.pellazo.jp_bank.bankbookapp.R

class CtrStopUseDialogFragment(
    val analyticsTracker: AnalyticsTracker,
    listener: StopPayingDialogListener,
) : BaseDialogFragment() {

    val listener: CtrStopUseListener = listener


    override fun getDelayMillis(): Long {
        return 5
    }


    /**
     * Completion callback for DialogBackKeyHelper; its empty onComplete means the helper has
     * nothing to run when it finishes.
     */
    class NoOpCallback : Callback {
        override fun onComplete() {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsTracker.logItemSelection("CTRStopUseDialogFragment", "self_init")
        val dialog = Dialog(requireActivity(), R.style.DialogFullScreen)
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_ctr_stop_use,
                null,
                false,
                null,
            )
        binding.setViewState(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let { AdapterStrings.applyWindowStyle(Color.TRANSPARENT, it) }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val noOpCallback = NoOpCallback()

        DialogBackKeyHelper.install(this@CtrStopUseDialogFragment, noOpCallback, dialog)
        onViewCreated(binding.root, savedInstanceState)
        return dialog
    }

    /**
     * Assigned only in onCreateDialog; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DualButtonBindingBase

    interface CtrStopUseListener {
        fun onConfirm()
        fun onCancel()
    }
}
