/*
 * On cancel, this dialog listener puts focus back on the reference input and then posts a delayed
 * UI task for it; confirm does nothing.
 */
package app.remit.handlers

import app.dispatch3.UiRunnable
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import ui.UtilDialogFragment.DialogListener

class RemitToDesignationAmountCallback2(private val fragment: RemitToDesignationAmountFragment) : DialogListener {
    val enabled: Boolean = true
    override fun onConfirm() {
        return
    }
    override fun onCancel() {
        // enabled is a val fixed at true, so this branch runs on every cancel.
        if (enabled) {
            fragment.mBinding.mReferenceInput.requestFocus()
            // requestFocusFromTouch leaves touch mode before asking for focus, so the field can
            // take focus when a plain request would not.
            fragment.mBinding.mReferenceInput.requestFocusFromTouch()
            val activity = fragment.activity
            val mReferenceInput = fragment.mBinding.mReferenceInput
            if (activity != null) {
                // Deferred so the input has focus before the delayed task runs
                if (mReferenceInput != null) mReferenceInput.postDelayed(UiRunnable(16, activity, mReferenceInput),
                    200L)
            }
        }
    }
}
