/*
 * Holds four required strings; the Json names map JSON keys to differently named properties, such
 * as debug_check_version to cdnVersion.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Debug(
    @Json(name = "debug_check_version")
    val cdnVersion: String,
    @Json(name = "dc_url")
    val dcUrl: String,
    @Json(name = "cache_url")
    val cacheUrl: String,
    @Json(name = "api_url")
    val apiUrl: String,
)
