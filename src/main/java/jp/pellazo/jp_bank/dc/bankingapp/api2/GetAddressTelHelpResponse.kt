/*
 * Holds one required string, contents, read from a JSON response body.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
public data class GetAddressTelHelpResponse(
    val contents: String,
) : ResponseData() {
}
