package app.ctr.callbacks

import androidx.lifecycle.k
import androidx.activity.o_2
import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Refills the account-input screen from the session's remittee account once the selection dialog
 * is hidden.
 */
class AccountInputDialogCallback(val fragment: CTRInputAccountIdFragment) : AccountSelectionDialog.AccountSelectionListener {
    override fun onHidden() {
        val displayRemitteeAccount = ViewHandlerHolder.viewHandler
        displayRemitteeAccount.hide()
        val accInfoCache = AccountInfoCache.instance
        val i = fragment.mAccountComponent.findAccount(accInfoCache.session.remitteeAccountInfo.accountId).index
        fragment.getViewModel().selectedIndex.k(i)
        val accountInput = fragment.getViewModel()
        accountInput.accountInput.k("")
        val remitteeAccountInfo = accInfoCache.session.remitteeAccountInfo
        // Remaining limit is the maximum minus the amount already accumulated, e.g. 100000 - 30000
        // = 70000.
        val l = remitteeAccountInfo.remitteeMaximumAmount.toLong() - remitteeAccountInfo.remitteeAccumulationAmount.toLong()
        accountInput.limitText.k(FormatUtils.formatYenWithSpace(l))
        // Removes every colon so the time fits the "HHmmssz" pattern, e.g. "12:34:56" becomes
        // "123456".
        val inOldFormat = remitteeAccountInfo.updateTime.replace(":", "")
        // Text that does not match the pattern makes parse throw ParseException rather than return
        // null.
        val parseOldFormat = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(inOldFormat)
        if (parseOldFormat != null) accountInput.dateText.k(SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(parseOldFormat))
        else accountInput.dateText.k("")
        accountInput.nameText.k(FormatUtils.formatDashedCode(remitteeAccountInfo.accountId))
        accountInput.amountText.k(FormatUtils.formatSignedYen(remitteeAccountInfo.currentBalance.toLong()))
        accountInput.memo.k(remitteeAccountInfo.remitteePossibleTimes)
        accountInput.isRetryEnabled.k(false)
        accountInput.isAmountEnabled.k(false)
        accountInput.isErrorVisible.k(false)
        accountInput.isCompleted.k(true)
        accountInput.isSubmitEnabled.k(false)
        // Runs 200 ms later, after the updates above have been posted.
        fragment.binding.layout2.postDelayed(o_2(fragment, 13), 200L)
        // The amount field is emptied first, so validation sees no amount.
        fragment.binding.editText4.text.clear()
        fragment.validateAmountInput()
    }

    override fun onDismissRequested() = ViewHandlerHolder.viewHandler.hide()

}
