/*
 * Account selection listener that refills the remittance input screen when the selection dialog
 * hides. It reads the selected remittee from the shared AccountInfoCache session and copies its
 * limit, update time, balance, free-transfer count and names into the fragment's view model. It
 * then resets the validation flags, clears the memo and branch inputs and reruns validation. Both
 * callbacks reset the shared view handler first.
 */
package app.remit.handlers

import androidx.activity.o_2
import app.bank.info.SelectedRemitteeAccountInfo as AccountInfo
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
        val newRemittee: AccountInfo = session.selectedRemitteeAccountInfo
        val newAccountIdText =newRemittee.accountId
        val accountInfo = accountComponentViewModel.findAccountInfo(newAccountIdText)

        // The looked-up account's colorIndex is stored in accountMark as a string.
        val selectedIndex = accountInfo.colorIndex.toString()

        fragment.mViewModel.accountMark.value  = selectedIndex

        fragment.mViewModel.transferMethod.value = ""
        // The remaining limit is maximum minus accumulated, e.g. 1000000 - 300000 = 700000,
        // formatted with formatYenWithSpace; the next field holds the same text with spaces
        // removed.
        fragment.mViewModel.remitLimit.value    =
            FormatUtils.formatYenWithSpace(newRemittee.remitteeMaximumAmount.toLong() - newRemittee.remitteeAccumulationAmount.toLong())
        fragment.mViewModel.remitLimitNoSpace.value    =
            StringUtils.replace(FormatUtils.formatYenWithSpace(newRemittee.remitteeMaximumAmount.toLong() - newRemittee.remitteeAccumulationAmount.toLong()) , " ", "")

        // Colons are removed so the time fields match the HHmmss part of the pattern below.
        val updateTime = StringUtils.replace(newRemittee.updateTime, ":" ,"")
        // Parsing with a ParsePosition returns null on failure instead of throwing, which leaves
        // baseDateTime empty; a successful parse is reformatted as yyyy.MM.dd HH:mm in the default
        // locale.
        fragment.mViewModel.baseDateTime.value =
            SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(updateTime, java.text.ParsePosition(0))?.let { updateTime ->
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(updateTime)
            } ?: ""
        fragment.mViewModel.remitteeBranchName.value        = FormatUtils.formatDashedCode(newRemittee.accountId)
        fragment.mViewModel.remitteeBranchCode.value   = FormatUtils.formatSignedYen(newRemittee.currentBalance.toLong())
        fragment.mViewModel.freeRemitTimes.value = newRemittee.remitteeFreeTime.toInt()
        val kanjiName = newRemittee.accountNameNameKanji
        // Kana becomes the main name only when kanji is empty and kana is not. Otherwise,
        // including when both are empty, kanji is the main name and kana goes in full-width
        // parentheses.
        if (kanjiName.isEmpty() && newRemittee.accountNameCanat.isNotEmpty()) {
            fragment.mViewModel.remitteeName.value     = FormatUtils.replaceIdeographicSpace(newRemittee.accountNameCanat)
            fragment.mViewModel.remitteeNameKana.value = ""
        } else {
            fragment.mViewModel.remitteeName.value     = FormatUtils.replaceIdeographicSpace(kanjiName)
            fragment.mViewModel.remitteeNameKana.value = FormatUtils.replaceIdeographicSpace(JapaneseTextUtil.concat2("（", newRemittee.accountNameCanat, "）"))
        }
        val remitteeCount: Int = cacheInstance.session.accountInfoNumbers
        // True only for more than one account; zero or one gives false.
        fragment.mViewModel.hasMultipleAccounts.value = remitteeCount > 1
        // Validity flags start false so the new remittee must pass validation again.
        fragment.mViewModel.accountIdValid.value      = false
        fragment.mViewModel.amountValid.value       = false
        fragment.mViewModel.clearKanaName.value        = true
        fragment.mViewModel.lockError.value         = false
        fragment.mViewModel.remitteeVerified.value     = false

        // Runs on the UI thread 200 ms later, so the clearing and validation below happen before
        // it.
        fragment.binding.formLayout.postDelayed(o_2(fragment, 16), 200L)

        fragment.binding.memoInput.text.clear()
        fragment.binding.branchInput.text.clear()
        fragment.validateAmount()
        fragment.validateKanaName()
    }
}
