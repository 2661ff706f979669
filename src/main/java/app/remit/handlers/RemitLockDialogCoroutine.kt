package app.remit.handlers

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import ui.UtilDialogFragment

/**
 * Coroutine handler for displaying dialog in RemitInputAccountIdFragment.
 */
object RemitLockDialogCoroutine {
    /**
     * The display event is tracked before the dialog is shown, so it is recorded even if showing
     * throws.
     */
    suspend operator fun invoke(fragment: RemitInputAccountIdFragment, dialog: UtilDialogFragment) {
        // Track analytics for dialog display
        Popinfo.trackEvent(fragment.context, "remitNameInquiryLockDialog.accountID.display", null)
        
        // Show the dialog
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
