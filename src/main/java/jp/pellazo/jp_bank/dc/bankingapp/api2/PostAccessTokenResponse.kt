/*
 * Holds the five string fields of an access-token JSON response. The Json annotations map each
 * property to its snake_case key, and all five fields are required and non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostAccessTokenResponse(

    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "expires_in")
    val expiresIn: String,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "refresh_token_expires_in")
    val refreshTokenExpiresIn: String,

    @Json(name = "token_type")
    val tokenType: String,
) : ResponseData()
