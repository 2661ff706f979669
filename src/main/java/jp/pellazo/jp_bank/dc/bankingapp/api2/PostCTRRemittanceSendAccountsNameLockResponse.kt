/*
 * Declares a five-field response body read through Moshi; every field is a non-null String, so its
 * adapter rejects a payload that omits any key or sets one to null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceSendAccountsNameLockResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber:String,
    @Json(name = "remittee_amount")
    val remitteeAmount:String,
    @Json(name = "cotra_remittee_part")
    val cotraRemitteePart:String,
    @Json(name = "cotra_remittee_transaction_id")
    val cotraRemitteeTransactionId:String,
    @Json(name = "remittee_name")
    val remitteeName:String
) : ResponseData()
