/*
 * Holds five non-null string fields mapped to snake_case keys. expires_in and
 * refresh_token_expires_in are typed String, not numbers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostRefreshAccessTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "refresh_token_expires_in")
    val refreshTokenExpiresIn: String,
    @Json(name = "token_type")
    val tokenType: String
): ResponseData()
