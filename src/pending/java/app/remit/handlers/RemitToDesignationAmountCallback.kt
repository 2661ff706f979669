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
            val maxInputLength = mCurrentAccount.maxInputLength
            remitViewModel.inputLength.setValue(maxInputLength)
            remitViewModel.run {
                //送金額
                status.setValue("")
                val mAccountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
                // Remaining limit is maximum minus accumulated, e.g. 500000 - 120000 = 380000.
                remitteeBankName.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()))
                bankName.setValue(FormatUtils.formatLimitAmount(mAccountInfo.remitteeMaximumAmount.toLong() - mAccountInfo.remitteeAccumulationAmount.toLong()).replace(" ", ""))
                // 更新日時を表示用の書式に変換する
                val strDateTime = mAccountInfo.updateTime.replace(":", "")
                // Removing colons turns "HH:mm:ss" into "HHmmss" to match this pattern. It parses
                // with Locale.JAPAN and formats in the device locale.
                val date: Date? = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(strDateTime)
                dateText.value =
                    if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
                branchName.value = (FormatUtils.formatAccountNumber(mAccountInfo.accountId))
                balanceText.value = (FormatUtils.formatBalance(mAccountInfo.currentBalance.toLong()))
                // True only when a free transfer count is present and non-empty.
                accountValid.value = !mAccountInfo.freeTransferCount.isNullOrEmpty()
                // Stays null when no free transfer count is given.
                retryCount.value = (mAccountInfo.freeTransferCount?.let { FormatUtils.parseIntSafely(it) })
                nameValid.value = false
                amountValid.value = false
                branchValid.value = false
                locked.value = false
                buttonEnabled.value = true
                accountNumberInput.value = false
                payeeNameInput.value = mAccountInfo.accountNameCanat
                // The payee name row is flagged only when a kana name exists; the sub name follows
                // the same rule.
                payeeBranchInput.value = mAccountInfo.accountNameCanat.length > 0
                accountNumberText.value = mAccountInfo.accountSubName
                accountTypeText.value = mAccountInfo.accountSubName.length > 0
                // The text views are set straight from the values just assigned, not through
                // observers.
                mBinding.payeeNameText.text = payeeNameInput.getValue()
                mBinding.subNameText.text = accountNumberText.getValue()
                // Validation runs only after every field for the new account is set.
                validateAccountName()
                validateClientTel()

                val left = getString(R.string.times_remained_format)
                val message = left.format(retryCount.getValue())
                val style = SpannableStringBuilder(message)
                mLimitViewModel.updateLimitInfo(
                    getString(R.string.text_transfer_limit),
                    remitteeBankName.getValue() ?: "",
                    getString(R.string.remit_free_times_label),
                    retryCount.getValue().toString()
                )
                mBinding.limitTitleText.setTextSize(mLimitViewModel.titleTextSize)
                mBinding.limitAmountText.setTextSize(mLimitViewModel.amountTextSize)
                mBinding.freeTimesLabelText.setTextSize(mLimitViewModel.labelTextSize)
                mBinding.freeTimesText.setTextSize(mLimitViewModel.countTextSize)
                // The span starts at index 3, so the formatted message needs at least four
                // characters.
                style.setSpan(
                    RelativeSizeSpan(1.4f),
                    3,
                    style.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                mBinding.freeTimesText.text = style
                // The amount entered for the previous account is cleared, then checked again.
                mBinding.amountEdit.text?.clear()
                validateRemitteeAmount()

            }
        }
    }
}
