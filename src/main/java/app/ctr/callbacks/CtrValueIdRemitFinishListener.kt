/*
 * Dialog listener whose cancel asks the grandparent fragment to show the account list. If that
 * fragment is absent or is not a CTRParentFragment, cancel does nothing.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment
import ui.UtilDialogFragment

class CtrValueIdRemitFinishListener(
    private val fragment: CTRValueIDBusinessRemitFinishFragment,
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        val parent = fragment.parentFragment?.parentFragment
        if (parent is CTRParentFragment) {
            parent.showToAccountList()
        }
    }
}
