/*
 * The same cancel handling for the tel/mail remit input screen. editText7 regains focus, and if
 * the fragment still has an activity, a UiRunnable is posted on that field after 200 ms. Confirm
 * is a no-op.
 */
package app.ctr.callbacks

import app.dispatch3.UiRunnable
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import ui.UtilDialogFragment

class TelMailFocusTask(
    private val fragment: CTRTelMailRemitInputFragment
) : UtilDialogFragment.DialogListener {

    override fun onCancel() {
        val binding = fragment.binding
        // Return focus to the input field
        binding.editText7.run {
            requestFocus()
            requestFocusFromTouch()
        }
        fragment.activity?.let { act ->
            binding.editText7.run {
                postDelayed(
                    UiRunnable(0x10, act, this),
                    200L
                )
            }
        }
    }

    override fun onConfirm() {}
}
