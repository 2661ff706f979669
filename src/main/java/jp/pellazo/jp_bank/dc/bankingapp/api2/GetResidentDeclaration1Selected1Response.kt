/*
 * Response carrying one required string under the JSON key "contents".
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetResidentDeclaration1Selected1Response(
    val contents: String
) : ResponseData()
