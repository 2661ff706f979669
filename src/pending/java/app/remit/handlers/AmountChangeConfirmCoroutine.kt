package app.remit.handlers

import app.text.format.FormatUtils.keepDigits
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment

suspend fun TPIPaymentAmountChangeFragment.amountChangeConfirm() {
    val viewModel = mViewModel
    val binding = mBinding
    // Only the digits of the typed text are posted as the amount.
    val amount = keepDigits(binding.amountInput.text.toString())
    viewModel.postPaymentTransfersDelegation(amount)

}
