/*
 * Holds a loan repayment result: three strings for the bank's processing date, number and time,
 * and three Long amounts. Each field is mapped to its snake_case JSON key and is required.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostAccountsLoanRepaymentResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "borrowing_balance")
    val borrowingBalance: Long,

    @Json(name = "interest_delay_amount")
    val interestDelayAmount: Long,

    @Json(name = "payback_interest")
    val paybackInterest: Long
) : ResponseData()
