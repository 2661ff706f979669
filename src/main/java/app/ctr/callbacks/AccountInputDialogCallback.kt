/*
 * Reacts to the account selection dialog closing. When it is hidden, the shared view handler is
 * hidden, the fragment's view model is refilled from the remittee account selected in the session
 * cache, and the entry state is reset. A dismiss request only hides the view handler. onHidden
 * reads the cache's selected remittee account several times, so that account must be set before
 * the dialog hides.
 */
package app.ctr.callbacks

import androidx.activity.o_2
import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import java.text.SimpleDateFormat
import java.util.Locale

class AccountInputDialogCallback(val fragment: CTRInputAccountIdFragment) : AccountSelectionDialog.AccountSelectionListener {
    override fun onHidden() {
        val displayRemitteeAccount = ViewHandlerHolder.viewHandler
        displayRemitteeAccount.hide()
        val accInfoCache = AccountInfoCache.instance
        // The colour index comes from the account component's entry for the selected remittee
        // account id.
        val i = fragment.mAccountComponent.findAccount(accInfoCache.session.selectedRemitteeAccountInfo.accountId).colorIndex
        fragment.viewModel.colorIndex.value = i
        val accountInput = fragment.viewModel
        accountInput.accountIdInput.value = ""
        val remitteeAccountInfo = accInfoCache.session.selectedRemitteeAccountInfo
        // The remaining limit is the maximum minus the accumulated amount. For example, 500000 −
        // 120000 gives 380000 before yen formatting.
        val l = remitteeAccountInfo.remitteeMaximumAmount.toLong() - remitteeAccountInfo.remitteeAccumulationAmount.toLong()
        accountInput.remitLimitText.value = FormatUtils.formatYenWithSpace(l)
        // Colons are stripped so that the time and offset fit HHmmssz. For example, 12:34:56+09:00
        // becomes 123456+0900. The result is then shown as yyyy.MM.dd HH:mm in the device locale.
        val inOldFormat = remitteeAccountInfo.updateTime.replace(":", "")
        val parseOldFormat = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(inOldFormat)
        if (parseOldFormat != null) accountInput.dateText.value = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(parseOldFormat)
        else accountInput.dateText.value = ""
        accountInput.accountNumberText.value = FormatUtils.formatDashedCode(remitteeAccountInfo.accountId)
        accountInput.balanceText.value = FormatUtils.formatSignedYen(remitteeAccountInfo.currentBalance.toLong())
        accountInput.remitteePossibleTimesText.value = remitteeAccountInfo.remitteePossibleTimes
        accountInput.amountValid.value = false
        accountInput.amountError.value = false
        accountInput.nameNotFound.value = false
        accountInput.nameCleared.value = true
        accountInput.kanaVisible.value = false
        fragment.binding.layout2.postDelayed(o_2(fragment, 13), 200L)
        // The amount field is cleared before validateAmountInput runs, so validation sees the
        // empty input.
        fragment.binding.editText4.text.clear()
        fragment.validateAmountInput()
    }

    override fun onDismissRequested() = ViewHandlerHolder.viewHandler.hide()

}
