/*
 * Listens to the account selection dialog for the remittance destination and amount input screen.
 * Both callbacks dismiss the shared progress indicator. onHidden reloads the screen from the
 * selected remittee account in the session cache. It formats the limit, update time, account
 * number and balance, and sets the free count with its visibility. It copies the kana name and
 * phone number into the view model and the message and note inputs, then runs the name and phone
 * validators. Finally it sizes the limit texts, styles the remaining-times text, clears the name
 * input and validates the amount.
 */
package app.remit.handlers

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.bank.info.AccountInfoCache
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import app.download.AccountSelectionDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Date

/**
 *
 * 送金先指定入力・送金金額入力画面のイベントをListenするクラス
 *
 */
class RemitToDesignationAmountCallback(val fragment: RemitToDesignationAmountFragment) : AccountSelectionDialog.AccountSelectionListener {

    override fun onDismissRequested() {
        val viewHandler = ViewHandlerHolder.viewHandler
        viewHandler.dismissProgress()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.dismissProgress()
        fragment.apply {
            val mCurrentAccount = mAccountComponent.getAccountDetail(
                            AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId)
            val maxInputLength = mCurrentAccount.accountNumber.length
            // stepIndex receives the length of the account number string from the selected
            // account's detail.
            remitViewModel.stepIndex.setValue(maxInputLength)
            remitViewModel.run {
                //送金額
                status.setValue("")
                val mAccountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
                // The remaining limit is the maximum minus the accumulated amount.
                // payeeBranchInput gets the same text with spaces removed.
                payeeNameInput.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()))
                payeeBranchInput.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()).replace(" ", ""))
                // 更新日時を表示用の書式に変換する
                val strDateTime = mAccountInfo.updateTime.replace(":", "")
                // The colons are removed so the time and offset fit the pattern; a parse failure
                // yields null and an empty date text.
                val date: Date? = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(strDateTime, java.text.ParsePosition(0))
                payeeAccountInput.value =
                    if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
                bankName.value = (FormatUtils.formatAccountNumber(mAccountInfo.accountId))
                branchName.value = (FormatUtils.formatBalance(mAccountInfo.currentBalance.toLong()))
                // amountValid is true only when outer bank free times is neither null nor empty.
                amountValid.value = !mAccountInfo.outerBankRemitteeFreeTimes.isNullOrEmpty()
                // When the free times value is null, retryCount is null as well.
                retryCount.value = (mAccountInfo.outerBankRemitteeFreeTimes?.let { FormatUtils.parseIntSafely(it) })
                nameValid.value = false
                accountTypeValid.value = false
                feeVisible.value = false
                locked = false
                buttonEnabled.value = true
                lockVisible.value = false
                // The kana name and the phone number each become visible only when they are
                // non-empty.
                errorMessage.value = mAccountInfo.accountNameCanat
                bankVisible.value = mAccountInfo.accountNameCanat.length > 0
                accountTypeText.value = mAccountInfo.tellNumber
                branchVisible.value = mAccountInfo.tellNumber.length > 0
                // The inputs are filled from the view model before the validators read them.
                mBinding.mMessageInput.setText(errorMessage.getValue())
                mBinding.mNoteInput.setText(accountTypeText.getValue())
                validateAccountName()
                validateClientTel()

                val left = getString(R.string.times_remained_format)
                val message = left.format(retryCount.getValue())
                val style = SpannableStringBuilder(message)
                mLimitViewModel.updateLimitInfo(
                    getString(R.string.text_transfer_limit),
                    payeeNameInput.getValue() ?: "",
                    getString(R.string.remit_free_times_label),
                    retryCount.getValue().toString()
                )
                mBinding.mLabel9.setTextSize(mLimitViewModel.titleTextSize)
                mBinding.mLabel8.setTextSize(mLimitViewModel.amountTextSize)
                mBinding.mLabel7.setTextSize(mLimitViewModel.labelTextSize)
                mBinding.mLabel10.setTextSize(mLimitViewModel.freeTimesTextSize)
                // The span enlarges the text from index 3 up to the last character by a factor of
                // 1.4.
                style.setSpan(
                    RelativeSizeSpan(1.4f),
                    3,
                    style.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                mBinding.mLabel10.text = style
                mBinding.mNameInput.text?.clear()
                validateRemitteeAmount()

            }
        }
    }
}
