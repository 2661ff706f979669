package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * トランザクション無しレスポンス
 *
 */
@JsonClass(generateAdapter = true)
data class PostFidoStartNoTransactionResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "oob_status_handle")
    val oobStatusHandle: String,

    @Json(name = "qr_image")
    val qrImage: String,

    @Json(name = "rawdata")
    val rawdata: String
) : ResponseData()
