/*
 * Response whose single required string field arrives as JSON key "contents".
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetRemitChargeHelpResponse(
    val contents: String
) : ResponseData()
