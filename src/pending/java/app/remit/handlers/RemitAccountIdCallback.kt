package app.remit.handlers

import androidx.activity.o_2
import app.bank.info.AccountInfo
import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder
import text.StringUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fills the account ID screen from the remittee the selection dialog left in the session cache.
 */
class RemitAccountIdCallback(
    private val fragment: RemitInputAccountIdFragment
) : AccountSelectionDialog.AccountSelectionListener {
    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.reset()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.reset()

        val accountComponentViewModel : AccountComponentViewModel = fragment.mAccountComponent
        val cacheInstance = AccountInfoCache.getInstance()
        val session = cacheInstance.session
        val newRemittee: AccountInfo = session.remitteeAccount
        val newAccountIdText =newRemittee.accountId
        // The account is looked up by remittee ID; its index becomes the selection.
        val accountInfo = accountComponentViewModel.findAccountInfo(newAccountIdText)

        val selectedIndex = accountInfo.index

        fragment.mViewModel.selectedIndex.value  = selectedIndex

        fragment.mViewModel.transferMethod.value = ""
        // Remaining allowance is the maximum minus the accumulated amount, for example 1,000,000 −
        // 300,000 = 700,000 yen.
        fragment.mViewModel.balanceText.value    =
            FormatUtils.formatYenWithSpace(newRemittee.getRemitteeMaximumAmount().toLong() - newRemittee.getRemitteeAccumulationAmount().toLong())
        // This is the same value with every space removed.
        fragment.mViewModel.balanceTextWithoutSpace.value    =
            StringUtils.replace(FormatUtils.formatYenWithSpace(newRemittee.getRemitteeMaximumAmount().toLong() - newRemittee.getRemitteeAccumulationAmount().toLong()) , " ", "")

        // Colons are stripped so the time and zone fit the colon-free "HHmmssz" pattern; the
        // result is reformatted as yyyy.MM.dd HH:mm in the device locale.
        val updateTime = StringUtils.replace(newRemittee.getUpdateTime(), ":" ,"")
        fragment.mViewModel.inquiryDateText.value =
            SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(updateTime)?.let { updateTime ->
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(updateTime)
            } ?: ""
        fragment.mViewModel.accountIdText.value        = FormatUtils.formatDashedCode(newRemittee.accountId)
        fragment.mViewModel.currentBalanceText.value   = FormatUtils.formatSignedYen(newRemittee.getCurrentBalance().toLong())
        fragment.mViewModel.remitteeFreeTimesText.value = newRemittee.getRemitteeFreeTime().toInt()
        val kanjiName = newRemittee.getAccountNameNameKanji()
        // With no kanji name but a kana name, the kana is shown as the main name and the kana line
        // is left blank.
        if (kanjiName.isEmpty() && newRemittee.getAccountNameCanat().isNotEmpty()) {
            fragment.mViewModel.accountNameText.value     = FormatUtils.replaceIdeographicSpace(newRemittee.getAccountNameCanat())
            fragment.mViewModel.accountNameKanaText.value = ""
        } else {
            fragment.mViewModel.accountNameText.value     = FormatUtils.replaceIdeographicSpace(kanjiName)
            // Otherwise the kanji name is shown, with the kana in full-width parentheses
            // underneath, even when the kana is empty.
            fragment.mViewModel.accountNameKanaText.value = FormatUtils.replaceIdeographicSpace(JapaneseTextUtil.concat2("（", newRemittee.getAccountNameCanat(), "）"))
        }
        val remitteeCount: Int = cacheInstance.session.remitteeCount
        // This is true only for two or more remittees; zero or one gives false.
        fragment.mViewModel.hasMultipleRemittees.value = remitteeCount > 1
        fragment.mViewModel.isSubmitEnabled.value      = false
        fragment.mViewModel.isAmountLocked.value       = false
        fragment.mViewModel.isFormVisible.value        = true
        fragment.mViewModel.isNameLocked.value         = false
        fragment.mViewModel.isBalanceVisible.value     = false

        // This is posted to the form layout with a 200 ms delay, so it runs after the updates
        // above.
        fragment.binding.formLayout.postDelayed(o_2(fragment, 16), 200L)

        // The memo and branch fields are cleared before validation, so the checks see empty
        // fields.
        fragment.binding.memoInput.text.clear()
        fragment.binding.branchInput.text.clear()
        fragment.validateAmount()
        fragment.validateKanaName()
    }
}
