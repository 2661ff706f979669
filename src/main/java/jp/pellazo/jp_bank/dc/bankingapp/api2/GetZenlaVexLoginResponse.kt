/*
 * Holds the ten strings of the ZenlaVex login response. All of them are required and none is
 * nullable, so the adapter must supply every one.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * The JSON key org.apache.struts.taglib.html.TOKEN is matched as one literal name, dots included,
 * and not as a nested path.
 */
@JsonClass(generateAdapter = true)
data class GetZenlaVexLoginResponse constructor(
    @Json(name = "token")
    val token: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "url")
    val url: String,

    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "browserToken")
    val browserToken: String,

    @Json(name = "org.apache.struts.taglib.html.TOKEN")
    val orgApacheTOKEN: String,

    @Json(name = "ip")
    val ip: String,

    @Json(name = "loginCode")
    val loginCode: String,

    @Json(name = "sig")
    val sig: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
