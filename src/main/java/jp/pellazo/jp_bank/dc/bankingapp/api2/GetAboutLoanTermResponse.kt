/*
 * Holds the single required contents string of the loan term response.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetAboutLoanTermResponse constructor(
    val contents: String
) : ResponseData()
