package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonClass

/**
 * Location model.
 */
@JsonClass(generateAdapter = true)
data class Location(
    val location: String
)
