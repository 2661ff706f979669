package app.remit.handlers

import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment

/**
 * Body of the amount change screen's next button coroutine: the entered amount, as plain digits,
 * goes to the view model's delegation request.
 */
suspend fun amountChangeConfirm(fragment: TPIPaymentAmountChangeFragment) {
    fragment.mViewModel.postPaymentTransfersDelegation(FormatUtils.toPlainNumber(fragment.mBinding.amountInput.text.toString()))
}
