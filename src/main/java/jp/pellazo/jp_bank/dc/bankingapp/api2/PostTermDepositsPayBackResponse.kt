/*
 * Holds the payback response: @Json maps each snake_case key to a property, and the nullable types
 * mark the three optional amounts, so its adapter rejects a null or missing value for the other
 * four.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTermDepositsPayBackResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "auto_loan_amount") val autoLoanAmount: String?,
    @Json(name = "auto_loan_interest_amount") val autoLoanInterestAmount: String?,
    @Json(name = "payback_amount") val paybackAmount: String,
    @Json(name = "pay_capable_balance_amount") val payCapableBalanceAmount: String?,
    @Json(name = "payback_date") val paybackDate: String,
    @Json(name = "payback_time") val paybackTime: String
) : ResponseData()
