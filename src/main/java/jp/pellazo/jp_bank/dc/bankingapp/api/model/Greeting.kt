/*
 * Wraps a required GreetingItem list under the key "data" and a timestamp that defaults to empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Greeting(
    @Json(name = "timestamp") val timeStamp: String = "",
    @Json(name = "data") val greeting: List<GreetingItem>,
)
