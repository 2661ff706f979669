/*
 * Describes the internal transfers history response: a required processing number and two required
 * lists, each bound to a snake_case JSON key by @Json.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetInternalTransfersHistoryResponse(

    @Json(name="bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name="transactions")
    val transactions: List<GetInternalTransfersHistoryResponseDetail>,

    @Json(name="outer_bank_transactions")
    val outerBankTransactions: List<GetInternalTransfersHistoryResponseOuterBankDetail>

) : ResponseData()
