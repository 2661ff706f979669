/*
 * Holds one required string read from and written to the JSON key "contents".
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentHtml(
    @JvmField val contents: String
)
