/*
 * Response body holding one required contents string, converted by
 * GetCTRStartUseAgreementTermResponseJsonAdapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCTRStartUseAgreementTermResponse(
    val contents: String
) : ResponseData()
