package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment
import ui.UtilDialogFragment

/**
 * TelMailRemitFinishDialogListener — dialog listener of CTRTelMailRemitFinishFragment.
 *
 *   - `onConfirm()`: empty
 *   - `onDialogAgreed()`: if the parent fragment's parent is CTRParentFragment,
 *     calls `CTRParentFragment.showToAccountList()` on it
 */
class TelMailRemitFinishDialogListener(
    private val fragment: CTRTelMailRemitFinishFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        // Nothing happens when either parent is null or the grandparent is not a
        // CTRParentFragment. The check guards the cast below.
        if (fragment.parentFragment?.parentFragment is CTRParentFragment) {
            (fragment.parentFragment?.parentFragment as CTRParentFragment).showToAccountList()
        }
    }
}
