/*
 * Reads the reference, amount and note inputs and hands them to the view model's
 * postExternalTransfersAccountName.
 */
package app.remit.handlers

import app.text.format.FormatUtils

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment

class RemitOtherBankNextPageCoroutine(private val fragment: RemitDetailOtherBankInputFragment) {
    suspend fun run() {
        // Only the reference text goes through FormatUtils.keepDigits; the amount and the note are
        // passed exactly as typed.
        val swiftCode = FormatUtils.keepDigits(
            fragment.mBinding.referenceInput.text.toString()
        )
        val remitAmount = fragment.mBinding.amountInput.text.toString()
        val message = fragment.mBinding.noteInput.text.toString()
        fragment.mViewModel.postExternalTransfersAccountName(swiftCode, remitAmount, message)
    }
}
