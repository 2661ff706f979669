package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Version model.
 */
@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "min_version")
    val minVersion: Int
)
