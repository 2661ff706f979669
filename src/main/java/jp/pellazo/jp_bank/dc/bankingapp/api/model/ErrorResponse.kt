/*
 * Holds seven string fields of an error body, each defaulting to an empty string, so a JSON object
 * that omits any of them still yields an instance.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "detail")
    val detail: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "error")
    val error: String = "",
    @Json(name = "error_description")
    val errorDescription: String = "",
    @Json(name = "error_code")
    val errorCode: String = "",
    @Json(name = "message_id")
    val messageId: String = "",
)
