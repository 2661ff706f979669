/*
 * Groups a bank processing number with three transaction lists, each bound to the JSON key named
 * in its annotation: ordinarypay_transaction, mpn_transaction and
 * publicmoney_qr_pay_transaction_list. Every constructor field has a non-null type, so neither the
 * number nor any of the lists can be absent when the object is built.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetOrdinaryInPaymentHistoryResponse(
    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @field:Json(name = "ordinarypay_transaction")
    val ordinarypayTransactions: List<GetOrdinaryInPaymentHistoryResponseDetail>,
    @field:Json(name = "mpn_transaction")
    val mpnTransactionOrdinaryIn: List<GetOrdinaryInPaymentHistoryResponseMpnDetail>,
    @field:Json(name = "publicmoney_qr_pay_transaction_list")
    val publicMoneyQRPayTransactions: List<GetOrdinaryInPaymentHistoryResponseQRDetail>
) : ResponseData() {
    /** [ordinarypayTransactions] under the name the payment history screens read it by. */
    val ordinaryPayTransactions: List<GetOrdinaryInPaymentHistoryResponseDetail> get() = ordinarypayTransactions
}
