package app.remit.handlers

import app.api.request2.ApiResponse
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment

/**
 * Auto financing is always sent as used; a null stateInfomation is sent as an empty string.
 */
suspend fun mppAgreedJob(
    fragment: MPPPageTransferTotalFinalConfirmFragment,
    response: PostMPNSubmitPaymentResponse
): ApiResponse {

    val componentAtrVM = fragment.mATRComponentViewModel
    return componentAtrVM.submitPayment(
        fragment.viewModel.accountNumber,
        response.stateInfomation ?: "",
        AutoFinancingFlag.AUTO_FINANCING_USED.code(),
        fragment.viewModel.bankCode,
        fragment.viewModel.amount
    )
}
