/*
 * Response whose single required contents field holds a
 * GetFELNonResidentDeclarationResponseDetail, read from the JSON key contents.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetRemitChargeConfirmResponse(
    @field:Json(name = "contents")
    val contents: GetFELNonResidentDeclarationResponseDetail
) : ResponseData()
