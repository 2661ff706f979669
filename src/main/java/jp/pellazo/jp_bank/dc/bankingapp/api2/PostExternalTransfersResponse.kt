/*
 * Holds the outcome of an external transfer as decoded from JSON, mapping each snake_case key to a
 * property through @Json. Four fields are required non-null strings, and the five nullable ones
 * may be absent or null. Amounts are kept as strings, not numbers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * The adapter in this package reads the same key strings, so a key renamed here must also be
 * renamed in that adapter's options list and toJson.
 */
@JsonClass(generateAdapter = true)
data class PostExternalTransfersResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "fee_amount")
    val feeAmount: String?,

    @Json(name = "atm_outer_bank_transfer_remittee_information_update_result")
    val atmOuterBankTransferUpdateResult: String?,

    @Json(name = "auto_financing_occurrence_existence")
    val autoFinancingOccurrenceExistence: String,

    @Json(name = "auto_financing_amount")
    val autoFinancingAmount: String?,

    @Json(name = "error_code_information")
    val errorCodeInformation: String?,

    @Json(name = "state_infomation")
    val stateInfomation: String?,
) : ResponseData()
