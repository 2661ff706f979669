/*
 * Models a JSON payment-submission response of nineteen string fields, each bound to its
 * snake_case key. Six are non-null and must be present: bank_processing_number, output_ad_date,
 * output_time, pay_amount, pay_has_propriety and auto_financing_occurrence_existence. The other
 * thirteen are nullable.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Amounts, dates and times stay as raw strings; nothing in this class parses or validates their
 * format.
 */
@JsonClass(generateAdapter = true)
data class PostMPNSubmitPaymentResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "output_ad_date")
    val outputAdDate: String,
    @Json(name = "output_time")
    val outputTime: String,
    @Json(name = "pay_amount")
    val payAmount: String,
    @Json(name = "fee_amount")
    val feeAmount: String?,
    @Json(name = "pay_unpaid_1")
    val payUnpaid1: String?,
    @Json(name = "pay_unpaid_2")
    val payUnpaid2: String?,
    @Json(name = "pay_unpaid_3")
    val payUnpaid3: String?,
    @Json(name = "select_propriety_1")
    val selectPropriety1: String?,
    @Json(name = "select_propriety_2")
    val selectPropriety2: String?,
    @Json(name = "select_propriety_3")
    val selectPropriety3: String?,
    @Json(name = "pay_has_propriety")
    val payHasPropriety: String,
    @Json(name = "state_infomation")
    val stateInfomation: String?,
    @Json(name = "auto_financing_occurrence_existence")
    val autoFinancingOccurrenceExistence: String,
    @Json(name = "auto_financing_amount")
    val autoFinancingAmount: String?,
    @Json(name = "error_code_codef")
    val errorCodeCodef: String?,
    @Json(name = "pay_capable_amount")
    val payCapableAmount: String?,
    @Json(name = "total_amount")
    val totalAmount: String?,
    @Json(name = "conditional_normal_code")
    val conditionalNormalCode: String?
):ResponseData()
