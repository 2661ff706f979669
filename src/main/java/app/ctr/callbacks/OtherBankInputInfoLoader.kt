package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment

/**
 * Account selection listener of [CTROtherBankInputInfoFragment].
 *
 * Both callbacks close the current view; onHidden then fills the view model from
 * the selected remittee account (remaining amount, update time, balance, possible
 * times), resets the input state and updates the screen.
 */
class AccountSelectionListener(
    private val fragment: CTROtherBankInputInfoFragment
) : AccountSelectionDialog.AccountSelectionListener {
    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.close()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.close()
        val component = fragment.mAccountComponent
        val cache = AccountInfoCache.instance
        val info = cache.session.selectedRemitteeAccountInfo
        val result = component.findAccount(info.accountId)
        val index = result.colorIndex
        val viewModel = fragment.viewModel
        viewModel.status.setValue("")
        // Example: a maximum of 500000 and an accumulation of 120000 leave 380000. The value is
        // negative when the accumulation exceeds the maximum.
        val amountLong = info.remitteeMaximumAmount.toLong() - info.remitteeAccumulationAmount.toLong()
        viewModel.amountValue.setValue(amountLong)
        viewModel.accountHolder.setValue(
            viewModel.amountValue.getValue()?.let { FormatUtils.formatYenWithSpace(it) }
        )
        // drop the colons, parse with Locale.JAPAN and format in the default locale
        val sanitizedTime = info.updateTime.replace(":", "")
        // Removing the colons turns the time into HHmmss and an offset such as +09:00 into +0900,
        // matching the pattern. Text that does not match makes parse throw ParseException rather
        // than return null.
        val parsed: Date? = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(sanitizedTime)

        viewModel.nameInput.setValue(
            if (parsed != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(parsed) else ""
        )
        viewModel.selectedIndex.setValue(index)
        viewModel.bankName.setValue(FormatUtils.formatDashedCode(info.accountId))
        viewModel.branchName.setValue(FormatUtils.formatSignedYen(info.currentBalance.toLong()))
        viewModel.accountTypeText.setValue(info.remitteePossibleTimes)
        // Every new selection clears the amount and both validity flags and disables proceeding.
        // Input made for the previous account must be entered and validated again.
        viewModel.bankCodeValid.setValue(false)
        viewModel.branchValid.setValue(false)
        viewModel.amount.setValue("")
        viewModel.lockConfirmed.setValue(true)
        viewModel.resetInputState()
        viewModel.canProceed.setValue(false)
        fragment.bindLimitInfo()
    }
}
