/*
 * Shows the given dialog on this fragment's parent fragment manager, tagged with the simple class
 * name of UtilDialogFragment.
 */
package app.remit.handlers

import ui.UtilDialogFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment

/**
 * 振込金額最終確認画面ハンドラー（Coroutine版）<br>
 */
private fun MPPPageTransferTotalFinalConfirmFragment.showDialog(dialog: UtilDialogFragment) {
    dialog.show(parentFragmentManager, UtilDialogFragment::class.java.getSimpleName())
}
