/*
 * Wraps one required detail object, parsed from the JSON key contents, for this declaration
 * response.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetFELNonResidentDeclaration3Response(
    @Json(name = "contents")
    val contents: GetFELNonResidentDeclarationResponseDetail
):ResponseData()
