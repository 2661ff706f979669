/*
 * Maps a five-field JSON response to strings: a processing number, a charge and three flags, every
 * one required and non-null, as a ResponseData subtype.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * The flags stay as raw strings; nothing in this class converts them to booleans.
 */
@JsonClass(generateAdapter = true)
data class PostOrdinaryInPaymentInquiryPaymentResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "charge")
    val charge: String,
    @Json(name = "fee_exemption_account_flag")
    val feeExemptionAccountFlag: String,
    @Json(name = "double_remittee_occurrence_flag")
    val doubleRemitteeOccurrenceFlag: String,
    @Json(name = "paperless_flag")
    val paperlessFlag: String
):ResponseData()
