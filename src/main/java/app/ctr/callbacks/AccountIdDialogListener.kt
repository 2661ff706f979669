/*
 * Handles the buttons of a dialog shown over the account-id input screen. Confirming does nothing,
 * while cancelling gives focus back to the screen's editText3 field.
 */
package app.ctr.callbacks

import android.view.View
import app.dispatch3.UiRunnable
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import ui.UtilDialogFragment

class AccountIdDialogListener(private val fragment: CTRInputAccountIdFragment) : UtilDialogFragment.DialogListener {

    /**
     * Fixed at true, so onCancel always runs its focus-restoring branch.
     */
    private val restoreFocus: Boolean = true

    override fun onConfirm() { }

    override fun onCancel() {
        if (restoreFocus) {
            val binding = fragment.binding
            binding.editText3.requestFocus()
            // requestFocusFromTouch lets the field take focus in touch mode, where a plain
            // requestFocus may not succeed.
            binding.editText3.requestFocusFromTouch()
            val activity = fragment.activity
            val editText: View? = binding.editText3
            // Focus is applied again after a short delay once the dialog is gone
            if (activity != null && editText != null) {
                editText.postDelayed(UiRunnable(16, activity, editText), 200)
            }
        }
    }
}
