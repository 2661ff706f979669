/*
 * Response holding one required contents object of type
 * GetFELNonResidentDeclarationResponseDetail, mapped from the JSON key contents.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetOtherRemitChargeConfirmResponse(
    @field:Json(name = "contents")
    val contents: GetFELNonResidentDeclarationResponseDetail
) : ResponseData()
