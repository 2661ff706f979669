/*
 * Dialog listener that, on cancel, puts focus on the amount input, including touch-mode focus.
 * When the fragment has an activity, it also posts a UiRunnable to that input after 200 ms.
 */
package app.ctr.callbacks

import app.dispatch3.UiRunnable
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import ui.UtilDialogFragment

class CtrInputBranchFocusListener(
    private val fragment: CTRInputBranchCodeFragment,
) : UtilDialogFragment.DialogListener {
    private val focusEnabled = true

    override fun onConfirm() {}

    override fun onCancel() {
        if (!focusEnabled) return
        fragment.binding.amountInput.run {
            requestFocus()
            requestFocusFromTouch()
        }
        fragment.activity?.let {
            fragment.binding.amountInput.postDelayed(
                UiRunnable(16, it, fragment.binding.amountInput),
                200,
            )
        }
    }
}
