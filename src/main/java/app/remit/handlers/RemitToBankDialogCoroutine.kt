/*
 * Shows the given dialog on the fragment's parent fragment manager, tagged with
 * UtilDialogFragment's simple class name.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment
import ui.UtilDialogFragment

/**
 * ダイアログ表示コルーチン。
 */
fun remitToBankDialogCoroutine(dialog: UtilDialogFragment, fragment: RemitToBankConfirmFragment){
    dialog.show(
        fragment.parentFragmentManager,
        UtilDialogFragment::class.java.simpleName
    )
}
