/*
 * Response carrying a bank processing number and a return data string, both required and mapped
 * from snake_case JSON keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetOrdinaryInPaymentTransactionsImageResponse (
    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @field:Json(name = "return_data")
    val returnData: String
) : ResponseData()
