/*
 * Listens to the account selection dialog for the branch code input screen. Both callbacks dismiss
 * the shared progress indicator. onHidden then refills the screen from the remittee account held
 * in the session cache. It writes the formatted limit, update time, account number, balance, free
 * count and holder names into the view model, and resets the input and lock flags. It also sizes
 * the limit texts from the limit view model and clears the branch and account number fields before
 * running the fragment's validators.
 */
package app.remit.handlers

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.bank.info.AccountInfoCache
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment
import app.download.AccountSelectionDialog
import app.binding.RemitInputBranchCodeBinding
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 支店コード入力画面に対して、CallbackListener を実装するクラス
 */
class RemitInputBranchCodeCallback(val fragment: RemitInputBranchCodeFragment) : AccountSelectionDialog.AccountSelectionListener {

    /**
     * Only the progress indicator is hidden here; the screen is left as it was.
     */
    override fun onDismissRequested() {
        val viewHandler = ViewHandlerHolder.viewHandler
        viewHandler.dismissProgress()
    }

    override fun onHidden() {
        val viewHandler = ViewHandlerHolder.viewHandler
        viewHandler.dismissProgress()
        fragment.apply{
            // The detail is looked up by the account id of the currently selected remittee, so the
            // selection must already be stored in the session before the dialog hides.
            val mDetailData = mAccountComponent.getAccountDetail(
                AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId)
            val maxInputLength = mDetailData.maxInputLength
            // The input length comes from the length of the detail's account number string, so a
            // seven-character number allows seven characters.
            viewModel.inputLength.setValue(maxInputLength)
            viewModel.run {
                transferMode.setValue("")
                val mSession = AccountInfoCache.instance.session
                val mAccountInfo = mSession.selectedRemitteeAccountInfo
                // The remaining limit is the maximum minus the accumulated amount; for example
                // 100000 - 30000 formats 70000. bankName below gets the same text with spaces
                // removed.
                remitteeBankName.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()))
                bankName.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()).replace(" ", ""))
                // 更新日時を表示用の書式に変換する
                val strDateTime = mAccountInfo.updateTime.replace(":", "")
                // Parsing with a ParsePosition returns null on failure instead of throwing, which
                // leaves the displayed date empty.
                val date: Date? = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(strDateTime, ParsePosition(0))
                bankCode.value =
                    if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
                remitteeName.value = (FormatUtils.formatAccountNumber(mAccountInfo.accountId))
                remitteeNameKana.value = (FormatUtils.formatBalance(mAccountInfo.currentBalance.toLong()))

                // selectedIndex holds the free remittance count and is later formatted into the
                // remaining-times text.
                selectedIndex.value = (mAccountInfo.remitteeFreeTime.toInt())
                // 口座名義(カナ)を表示
                if (mAccountInfo.accountNameNameKanji.isEmpty() && mAccountInfo.accountNameCanat.isNotEmpty()) {
                    accountHolderName.value = (FormatUtils.formatName(mAccountInfo.accountNameCanat))
                    accountHolderKana.value = ("")
                } else {
                    accountHolderName.value = (FormatUtils.formatName(mAccountInfo.accountNameNameKanji))
                    accountHolderKana.value =
                        (FormatUtils.formatName(JapaneseTextUtil.concat("（", mAccountInfo.accountNameCanat, "）")))
                }

                // This is true only when the session holds more than one account.
                accountNameLoading.value = (mSession.accountInfoNumbers > 1)
                // These flags are reset on every account switch, which leaves the confirm button
                // disabled until the checks below run.
                accountNumberValid.setValue(false)
                lockError.setValue(false)
                lockInProgress.setValue(true)
                nameMatched.setValue(false)
                confirmButtonEnabled.setValue(false)
                val left = getString(R.string.times_remained_format)
                val message = left.format(selectedIndex.getValue())
                val style = SpannableStringBuilder(message)
                // The limit view model receives the title, remaining amount, label and free count,
                // and it supplies the text sizes applied on the next four lines.
                mLimitViewModel.updateLimitInfo(
                    getString(R.string.text_transfer_limit),
                    remitteeBankName.getValue() ?: "",
                    getString(R.string.remit_free_times_label),
                    selectedIndex.getValue().toString()
                )
                binding.limitTitleText.setTextSize(mLimitViewModel.titleTextSize)
                binding.limitAmountText.setTextSize(mLimitViewModel.amountTextSize)
                binding.freeTimesLabelText.setTextSize(mLimitViewModel.labelTextSize)
                binding.freeTimesText.setTextSize(mLimitViewModel.countTextSize)
                // The span enlarges the text from index 3 up to one character before the end by a
                // factor of 1.4; for an eight-character message it covers indices 3 to 6.
                style.setSpan(
                    RelativeSizeSpan(1.4f),
                    3,
                    style.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.freeTimesText.text = style
                // The branch and account number entries from the previous account are cleared
                // before isAmountValid and isClientNameValid re-check the screen.
                binding.branchCodeEdit.text?.clear()
                binding.accountNumberEdit.text?.clear()
                isAmountValid()
            }
            isClientNameValid()
        }
    }
}

// The names this callback fills the screen by, as RemitInputBranchCodeFragment.onEnter fills the
// same fields: the account holder's name and kana line (remitterAccount / remitterName), the
// account number length the input expects, the limit text sizes and the limit and input views.
private val RemitInputBranchCodeViewModel.accountHolderName get() = remitterAccount
private val RemitInputBranchCodeViewModel.accountHolderKana get() = remitterName
/**
 * This is the length of the detail's account number string.
 */
private val GetAccountsResponse.maxInputLength: Int get() = accountNumber.length
private val RemitLimitUiInfoViewModel.countTextSize: Float get() = freeTimesTextSize
private val RemitInputBranchCodeBinding.limitTitleText get() = textFourth
private val RemitInputBranchCodeBinding.limitAmountText get() = remitteeBankNameText
private val RemitInputBranchCodeBinding.freeTimesLabelText get() = textSixth
private val RemitInputBranchCodeBinding.freeTimesText get() = selectedIndexText
private val RemitInputBranchCodeBinding.branchCodeEdit get() = branchNumberLayout
private val RemitInputBranchCodeBinding.accountNumberEdit get() = accountNumberLayout
