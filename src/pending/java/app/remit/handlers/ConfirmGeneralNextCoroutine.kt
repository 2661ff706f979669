package app.remit.handlers

import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.amountEdit

suspend fun confirmGeneralNext(fragment: TPIPaymentAmountConfirmGeneralFragment) {
        val viewModel = fragment.mViewModel
        val binding = fragment.mBinding
        // The edit text holds the amount with commas. Only the keepDigits result, not the raw
        // text, is sent.
        val amountWithCommas = binding.amountEdit.text.toString()
        val amount = FormatUtils.keepDigits(amountWithCommas)
        viewModel.postPaymentTransfersDelegation(amount)
}
