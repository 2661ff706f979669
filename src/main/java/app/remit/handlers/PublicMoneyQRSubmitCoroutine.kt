/*
 * Sends the public-money QR payment submission through the fragment's ATR view model, passing the
 * payment id, the response's state information (empty when null), the auto-financing-used code and
 * the fragment's submit parameters, and returns the raw ApiResponse.
 */
package app.remit.handlers

import app.api.request2.ApiResponse
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment

class PublicMoneyQRSubmitCoroutine(private val fragment: PublicMoneyQRPaymentConfirmFragment, private val response: PostPublicMoneyQRPaymentSubmitResponse){
    suspend operator fun invoke(): ApiResponse {
        return fragment.mATRComponentViewModel.postPublicMoneyQRPaymentSubmit(
            fragment.viewModel.paymentId,
            response.stateInfomation ?: "",
            AutoFinancingFlag.AUTO_FINANCING_USED.code,
            fragment.createSubmitParameter()
        )
    }

}
