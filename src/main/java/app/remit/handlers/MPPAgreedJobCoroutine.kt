/*
 * Submits the agreed payment through the ATR component view model's storageCancelAPI and returns
 * its ApiResponse unchanged. It passes the fragment's oobStatusHandle and the response's state
 * information, or an empty string when that is null. It also passes the auto-financing-used code.
 */
package app.remit.handlers

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment

suspend fun mppAgreedJob(
    fragment: MPPPageTransferTotalFinalConfirmFragment,
    response: PostMPNSubmitPaymentResponse
): ApiResponse {

    val componentAtrVM = fragment.mATRComponentViewModel
    // The receipt and fee amounts are read from the shared session cache when the call is made,
    // not taken from the response.
    val transferDetails = AccountInfoCache.instance.session.transferDetails
    return componentAtrVM.storageCancelAPI(
        fragment.oobStatusHandle,
        response.stateInfomation ?: "",
        AutoFinancingFlag.AUTO_FINANCING_USED.code(),
        transferDetails.receiptAmount,
        transferDetails.feeAmount
    )
}
