/*
 * Handles the confirm button on the account ID screen. It builds the account ID string, asks the
 * view model to confirm it and stops if confirmation fails. A name mismatch shows a lock dialog
 * and resets the flag; otherwise the cached remittee flags choose between the resident declaration
 * and the detail confirmation screen.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import constants.FlagState
import app.dialog2.NavigationHelper
import text.StringUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * 確認ボタン押下時のコルーチン。
 * 処理フロー:
 * 1. 名前 + 口座IDを結合（先頭の"0"を除去）
 * 2. branchNameConfirmation() 呼び出し
 * 3. nameMismatch チェック → true: 名前不一致ダイアログ
 * 4. フラグに応じて遷移
 */
suspend fun remitInputAccountIdConfirmCoroutine(fragment: RemitInputAccountIdFragment) {
    val vm = fragment.mViewModel
    // Leading zeros are stripped from the account ID before it is joined to nameInput. The loop
    // runs length+1 times and removes one zero each time, so "00123" becomes "123" and an all-zero
    // ID becomes empty.
    val accountIdStr = JapaneseTextUtil.concat2(
        fragment.binding.nameInput.text.toString(),
        run { var s = fragment.binding.accountIdInput.text.toString(); for (index in 0..s.length) { if (StringUtils.startsWith(s, "0")) s = StringUtils.replacePrefix(s, "0", "") }; s }
    )
    val isConfirmed = vm.confirmButtonLogic(
        accountIdStr,
        FormatUtils.replaceIdeographicSpace(fragment.binding.branchInput.text.toString()),
        clientNameTransfer = fragment.binding.branchInput.text.toString()
    )

    if (!isConfirmed) { return }

    if (vm.nameMismatch) {
        val title    = fragment.getString(R.string.dialog_title_account_name_lock)
        val message  = fragment.getString(R.string.msg_send_2_2_info_001)
        val okText   = fragment.getString(R.string.button_text_ok)
        val listener = AccountIdInputCallback(fragment)
        // The dialog cannot be dismissed; cancel clears the input.
        val dialog   = UtilDialogFragment(title, message, okText, cancelable = false, listener = listener)
        // launch returns immediately, so the flag reset and return below run before the dialog
        // coroutine finishes.
        CoroutineScope(Dispatchers.Main).launch { RemitLockDialogCoroutine(fragment, dialog) }
        vm.nameMismatch = false
        return
    }

    val instance = AccountInfoCache.getInstance()

    // Either flag equal to the SET code sends the user to the resident declaration; the two flags
    // come from different session records.
    val isForeignResident = instance.session.remitteeAccountInfo.remitteeForeignExchangeActNonResidentFlag == FlagState.SET.code()
    val hasCapableAmount  = instance.session.selectedRemitteeAccountInfo.remitteeCapableAmount == FlagState.SET.code()
    if (isForeignResident || hasCapableAmount) {
        val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
        navigator.navigate(R.id.action_remitInputAccountIdFragment_to_residentDeclaration1Fragment)
    } else {
        val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
        navigator.navigate(R.id.action_remitInputAccountIdFragment_to_remitDetailConfirmFragment)
    }
}
