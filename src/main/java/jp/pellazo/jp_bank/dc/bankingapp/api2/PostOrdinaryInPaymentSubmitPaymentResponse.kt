package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 払込実行レスポンス.
 */
@JsonClass(generateAdapter = true)
data class PostOrdinaryInPaymentSubmitPaymentResponse (
    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @field:Json(name = "bank_processing_date")
    var bankProcessingDate: String,
    @field:Json(name = "bank_processing_time")
    var bankProcessingTime: String,
    @field:Json(name = "auto_financing_occurrence_existence")
    val autoFinancingOccurrenceExistence: String,
    @field:Json(name = "auto_financing_amount")
    val autoFinancingAmount: String?,
    @field:Json(name = "error_code_information")
    val errorCodeInformation: String?,
    @field:Json(name = "state_infomation")
    val stateInfomation: String?,
    @field:Json(name = "post_office_number")
    var postOfficeNumber: String?,
    @field:Json(name = "sequence_number")
    var sequenceNumber: String?,
    @field:Json(name = "fee_exemption_account_flag")
    var feeExemptionAccountFlag: String,
    @field:Json(name = "pay_capable_amount")
    val payCapableAmount: String?
) : ResponseData()
