/*
 * Response model whose JSON keys are mapped through @Json. The four fields from
 * auto_financing_occurrence_flag to bank_processing_time are non-null with no defaults. The other
 * five are nullable. Keys are kept exactly as spelled, including state_infomation.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternalTransfersResponse(
    @Json(name = "atm_remittance_update_results")
    val atmRemittanceUpdateResults: String?,
    @Json(name = "attention_message")
    val attentionMessage: String?,
    @Json(name = "auto_financing_amount")
    val autoFinancingAmount: String?,
    @Json(name = "auto_financing_occurrence_flag")
    val autoFinancingOccurrenceFlag: String,
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "error_code_codef")
    val errorCodeCodef: String?,
    @Json(name = "state_infomation")
    val stateInfomation: String?,
) : ResponseData()
