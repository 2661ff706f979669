/*
 * Refreshes the value-ID remit input screen when the account selection dialog is hidden. It reads
 * the selected remittee account info from the session cache and derives the limit, update time,
 * balance and labels into the view model's fields. It then resets the entered amount and input,
 * and updates the limit text.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import java.text.SimpleDateFormat
import java.util.Locale

class ValueIdRemitInputCallbacks(
    private val fragment: CTRValueIDBusinessRemitInputFragment,
) : AccountSelectionDialog.AccountSelectionListener {

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.dismissDialog()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.dismissDialog()
        val query = fragment.mAccountComponent.findAccount(AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo.accountId).colorIndex
        val mutableLiveData = fragment.viewModel
        mutableLiveData.status.value = ""
        val updateTime = AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo
        // timestamp holds the remaining limit, the maximum minus the accumulated amount; for
        // example, 100000 and 30000 give 70000. Both strings must be numeric or toLong throws.
        mutableLiveData.timestamp.let { it.value = updateTime.remitteeMaximumAmount.toLong() - updateTime.remitteeAccumulationAmount.toLong() }
        mutableLiveData.memo.value = mutableLiveData.timestamp.value?.let {
            FormatUtils.formatYenWithSpace(it)
        }
        // Colons are removed so the pattern below can parse the stored time.
        val date = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(updateTime.updateTime.replace(":", ""))
        // The parsed time is rewritten as a dotted date with hours and minutes in the device
        // locale.
        mutableLiveData.accountName.value = if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
        mutableLiveData.selectedIndex.value = query
        mutableLiveData.bankName.value = FormatUtils.formatDashedCode(updateTime.accountId)
        // The balance string is parsed to Long before it is formatted as signed yen.
        mutableLiveData.branchName.value = FormatUtils.formatSignedYen(updateTime.currentBalance.toLong())
        mutableLiveData.message.value = updateTime.remitteePossibleTimes
        mutableLiveData.subtitle.value = AccountInfoCache.getInstance().session.valueIdRemitteeAccountInfo.valueProviderServiceName
        mutableLiveData.isRetryEnabled.value = false
        mutableLiveData.isAgreed.value = false
        // The amount, the flags and the input are reset, so a newly selected account starts with
        // an empty form and submit disabled.
        mutableLiveData.amount.value = ""
        mutableLiveData.isLoading11.value = true
        mutableLiveData.clearInput()
        mutableLiveData.isSubmitEnabled.value = false
        fragment.updateLimitText()
    }
}
