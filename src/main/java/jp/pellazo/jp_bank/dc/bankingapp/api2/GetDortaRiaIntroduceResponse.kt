/*
 * Response body with a single required contents string, read and written by its matching JSON
 * adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetDortaRiaIntroduceResponse(
    val contents: String
) : ResponseData()
