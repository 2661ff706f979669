/*
 * When invoked, shows the held dialog on the fragment's parent fragment manager, tagged with
 * UtilDialogFragment's simple class name.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment
import ui.UtilDialogFragment

class ErrorDialogContinuation(
    private val dialog: UtilDialogFragment,
    private val fragment: CTRToAccountListFragment
) {
    operator fun invoke() {
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
