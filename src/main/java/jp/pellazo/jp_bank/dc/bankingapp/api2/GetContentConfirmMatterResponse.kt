/*
 * Response holding one required contents string, converted by
 * GetContentConfirmMatterResponseJsonAdapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContentConfirmMatterResponse(
    val contents: String
) : ResponseData()
