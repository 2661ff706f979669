package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.FormField
import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @property bankProcessingNumber 金融機関処理番号
 * @property transactions 取引情報
 */
@JsonClass(generateAdapter = true)
data class GetCTRReceiptHistoryResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String = "",
    @Json(name = "transactions") val transactions: List<GetCTRReceiptHistoryResponseDetail>
) : ResponseData()
