/*
 * Holds the principal and interest response: @Json binds each snake_case key, and every field is a
 * required string except the two nullable auto loan amounts. The amounts, rate and date are kept
 * as unparsed text.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTermDepositsPrincipalInterestResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "application_rate") val applicationRate: String,
    @Json(name = "yuan_amount") val yuanAmount: String,
    @Json(name = "interest_amount") val interestAmount: String,
    @Json(name = "tax_amount") val taxAmount: String,
    @Json(name = "auto_loan_amount") val autoLoanAmount: String?,
    @Json(name = "auto_loan_interest_amount") val autoLoanInterestAmount: String?,
    @Json(name = "payback_amount") val paybackAmount: String,
    @Json(name = "payback_date") val paybackDate: String
) : ResponseData()
