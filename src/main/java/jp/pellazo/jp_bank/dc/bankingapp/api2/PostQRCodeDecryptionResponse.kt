/*
 * Holds eight non-null string fields of a response, each mapped by @Json to its snake_case key.
 * Because none of them is nullable, the paired adapter throws whenever any key is missing or null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostQRCodeDecryptionResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "account_name_kana")
    val accountNameKana: String,
    @Json(name = "birth_date")
    val birthDate: String,
    @Json(name = "post_office_number")
    val postOfficeNumber: String,
    @Json(name = "seq_number")
    val seqNumber: String
): ResponseData()
