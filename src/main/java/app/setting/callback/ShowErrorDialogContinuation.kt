/*
 * Suspend function object that shows the given error dialog through the list fragment's parent
 * fragment manager, tagged with the dialog class's simple name; the scope argument is unused.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment
import ui.UtilDialogFragment

/**
 * エラーダイアログを表示する
 */
class ShowErrorDialogContinuation(private val dialog: UtilDialogFragment, private val fragment: RemitToAccountListFragment ) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dialog.show(
            fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
