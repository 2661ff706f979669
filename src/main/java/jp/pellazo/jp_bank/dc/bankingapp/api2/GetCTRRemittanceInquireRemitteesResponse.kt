package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 送金先取得情報取得API Response
 */
@JsonClass(generateAdapter = true)
data class GetCTRRemittanceInquireRemitteesResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "transactions")
    val transactions: List<GetCTRRemittanceInquireRemitteesResponseDetail>
) : ResponseData()
