package app.remit.handlers

import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment

/**
 * Body of the general form amount screen's next button coroutine: the entered amount, as plain
 * digits, goes to the view model's delegation request.
 */
suspend fun confirmGeneralNext(fragment: TPIPaymentAmountConfirmGeneralFragment) {
    fragment.mViewModel.postPaymentTransfersDelegation(FormatUtils.keepDigits(fragment.mBinding.amountEditText.text.toString()))
}
