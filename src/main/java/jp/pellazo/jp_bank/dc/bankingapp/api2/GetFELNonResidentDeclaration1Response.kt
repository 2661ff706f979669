/*
 * Response whose contents key holds a nested GetFELNonResidentDeclarationResponseDetail object
 * instead of a plain string.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFELNonResidentDeclaration1Response(
    @Json(name = "contents") val contents: GetFELNonResidentDeclarationResponseDetail
) : ResponseData()
