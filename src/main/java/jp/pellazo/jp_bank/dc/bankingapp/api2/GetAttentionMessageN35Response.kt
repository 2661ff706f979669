/*
 * Wraps one required GetMessageWordingResponseDetail, read from and written to the JSON key
 * contents.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetAttentionMessageN35Response(
  @Json(name = "contents")
  val contents: GetMessageWordingResponseDetail
) : ResponseData()
