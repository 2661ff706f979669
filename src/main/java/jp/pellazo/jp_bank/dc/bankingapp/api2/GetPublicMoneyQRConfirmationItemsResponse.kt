/*
 * Response with one required string, contents, read from the JSON key of the same name.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetPublicMoneyQRConfirmationItemsResponse(
    val contents: String
) : ResponseData()
