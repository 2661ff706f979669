/*
 * Shows the given dialog on the fragment's parent fragment manager, tagged with the dialog class's
 * simple name, so every dialog shown this way shares one tag.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment
import ui.UtilDialogFragment

/**
 * Coroutine handler for displaying dialog in RemitDetailConfirmFragment.
 */
object RemitDetailShowDialogCoroutine {
    suspend operator fun invoke(dialog: UtilDialogFragment, fragment: RemitDetailConfirmFragment) {
        dialog.show(
            fragment.parentFragmentManager,
            UtilDialogFragment::class.java.simpleName
        )
    }
}
