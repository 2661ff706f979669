/*
 * Models a response carrying a processing number and two lists of account entries, one for
 * transactions and one for outer bank transactions. All three keys are required.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetInternalTransfersAtmSendAccountsResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "transactions")
    val transactions: List<GetInternalTransfersAtmSendAccountsResponseDetail>,
    @Json(name = "outer_bank_transactions")
    val outerBankTransactions: List<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail>
):ResponseData()
