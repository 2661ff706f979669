/*
 * Handles the two dialog buttons for the paperless transfer-to screen: cancel calls the fragment's
 * navigateToConfirm, and confirm has no effect.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment
import ui.UtilDialogFragment

/**
 * TPPPaperlessTransferToFragment のダイアログリスナー
 */
class PaperlessToNavigationListener(
    private val fragment: TPPPaperlessTransferToFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 何も動作がない
    }

    override fun onCancel() {
        fragment.navigateToConfirm()
    }
}
