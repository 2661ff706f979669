package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import java.text.SimpleDateFormat
import java.util.Locale

class TelMailRemitInputListener(private val fragment: CTRTelMailRemitInputFragment) : AccountSelectionDialog.Listener {

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.close()
        val accountComponent = fragment.mAccountComponent
        val accountInfo = AccountInfoCache.accountData.selectedRemitteeAccountInfo
        val index = accountComponent.findAccount(accountInfo.accountId).accountTypeIndex
        val vm = fragment.viewModel
        vm.statusText.value = ""
        // The remaining limit is maximum minus accumulated, e.g. 100000 - 30000 = 70000.
        vm.limitRemaining.value = accountInfo.remitteeMaximumAmount.toLong() - accountInfo.remitteeAccumulationAmount.toLong()
        val remaining = vm.limitRemaining.value
        vm.limitText.value = if (remaining != null) FormatUtils.formatYenWithSpace(remaining) else null
        // Every colon is removed so the text fits "yyyy-MM-dd HHmmssz", e.g. 12:34:56 becomes
        // 123456.
        val rawTime = accountInfo.updateTime.replace(":", "")
        // Text that does not start with a match makes parse throw ParseException.
        val parsed = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(rawTime)
        // The date is shown in the device locale, e.g. 2024.01.05 12:34.
        vm.dateText.value = if (parsed != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(parsed) else ""
        vm.accountTypeIndex.value = index
        vm.accountIdText.value = FormatUtils.formatDashedCode(accountInfo.accountId)
        vm.amountText.value = FormatUtils.formatSignedYen(accountInfo.currentBalance.toLong())
        vm.possibleTimes.value = accountInfo.remitteePossibleTimes
        vm.hasError.value = false
        vm.limitExceeded.value = false
        vm.errorMessage.value = ""
        vm.isVisible.value = true
        vm.refreshLimit()
        vm.isBusy.value = false
        vm.refreshDates()
        fragment.updateLimitText()
    }

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.close()
    }
}
