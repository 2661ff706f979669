/*
 * Handles the delete dialog's buttons for the remit-to account list: confirm only logs a tap,
 * while cancel logs one and then updates the account list from the selected row on an IO
 * coroutine. Both read and write the same ClickDebouncer timestamp, so a tap within 500 ms of the
 * last recorded tap is dropped.
 */
package app.setting.callback

import app.bank.info.AccountInfoCache
import app.ctr.setting.DeleteDialogFragment
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemitToAccountClickListener(
    private val fragment: RemitToAccountListFragment
) : DeleteDialogFragment.DeleteListener {

    /** キャンセルボタン押下時の処理 */
    override fun confirm() {
        // 500ミリ秒以内の連続タップは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // With the last tap at 1000 ms, a tap at 1600 ms (gap 600) stores its time and goes
            // on, while one at 1300 ms (gap 300) returns.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        // キャンセルボタンタップ ログ
        fragment.analyticsHelper.logItemSelection(
            "RemitToAccountListFragment",
            "btn_cancel_click"
        )
    }

    /** 削除ボタン押下時の処理 */
    override fun cancel() {
        // 500ミリ秒以内の連続タップは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        // 削除ボタンタップ ログ
        fragment.analyticsHelper.logItemSelection(
            "RemitToAccountListFragment",
            "btn_delete_click"
        )

        CoroutineScope(Dispatchers.IO).launch {
            val fromAccountId = fragment.fromAccountId
            // selectedIndex must point into a loaded list whose names are non-null, or the !!
            // calls throw inside the coroutine.
            val fromAccountName =
                fragment.viewModel.accountList.value!![fragment.selectedIndex].accountName.value!!
            val fromBranchId = AccountInfoCache.instance.session.bankProcessingNumber
            val bankName1 =
                fragment.viewModel.accountList.value!![fragment.selectedIndex].bankName.value!!
            fragment.viewModel.upDateAccountsList(
                fromAccountId,
                fromAccountName,
                fromBranchId,
                bankName1
            )

        }
    }
}
