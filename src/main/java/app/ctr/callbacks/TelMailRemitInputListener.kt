/*
 * Runs when the account-selection dialog is hidden. It reloads the telephone/mail remittance input
 * from the remittee account held in AccountInfoCache. The remaining limit, update time, balance
 * and account id are turned into display text, and the amount-input fields are reset. The view
 * model and the fragment are then told to refresh. Dismissing only closes the dialog.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import java.text.SimpleDateFormat
import java.util.Locale

class TelMailRemitInputListener(private val fragment: CTRTelMailRemitInputFragment) : AccountSelectionDialog.AccountSelectionListener {

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.close()
        val accountComponent = fragment.mAccountComponent
        val accountInfo = AccountInfoCache.accountData.selectedRemitteeAccountInfo
        // The colour index comes from the account component's entry for the cached account id.
        val index = accountComponent.findAccount(accountInfo.accountId).colorIndex
        val vm = fragment.viewModel
        vm.refNumber.value = ""
        // Remaining limit is the maximum minus the amount already accumulated, so 100000 and 30000
        // give 70000.
        vm.amountLimit.value = accountInfo.remitteeMaximumAmount.toLong() - accountInfo.remitteeAccumulationAmount.toLong()
        val remaining = vm.amountLimit.value
        vm.amountLimitText.value = if (remaining != null) FormatUtils.formatYenWithSpace(remaining) else null
        // Colons are stripped so the text fits the HHmmss and z parts of the pattern. For example,
        // 12:34:56+09:00 becomes 123456+0900.
        val rawTime = accountInfo.updateTime.replace(":", "")
        val parsed = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(rawTime)
        // The parsed time is shown in the device locale as year.month.day hours:minutes.
        vm.dateTimeText.value = if (parsed != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(parsed) else ""
        vm.colorIndex.value = index
        vm.accountIdText.value = FormatUtils.formatDashedCode(accountInfo.accountId)
        vm.balanceText.value = FormatUtils.formatSignedYen(accountInfo.currentBalance.toLong())
        vm.remitteePossibleTimes.value = accountInfo.remitteePossibleTimes
        // The earlier amount entry is cleared so it is not checked against the new account's
        // limit.
        vm.amountError.value = false
        vm.amountValid.value = false
        vm.amountInputText.value = ""
        vm.amountClearFlag.value = true
        vm.refreshRemitLimit()
        vm.inputValid.value = false
        vm.refreshAccountState()
        fragment.updateLimitText()
    }

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.close()
    }
}
