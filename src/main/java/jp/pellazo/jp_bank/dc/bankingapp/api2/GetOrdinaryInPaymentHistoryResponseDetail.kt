/*
 * Holds one transaction entry, binding each JSON key named in the annotations to a property. Every
 * value is kept as a String, including amounts, fee, total, tax rate and flags, so any arithmetic,
 * comparison or flag test needs parsing by the caller. Only subscriberName, commercialData1 and
 * commercialData2 are nullable. Every other field has a non-null type, so the object cannot be
 * constructed when any of them is missing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Extends ResponseData like the top-level responses, but it appears here as the element type of
 * GetOrdinaryInPaymentHistoryResponse's ordinarypayTransactions list.
 */
@JsonClass(generateAdapter = true)
data class GetOrdinaryInPaymentHistoryResponseDetail(
    @field:Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @field:Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @field:Json(name = "channel")
    val channel: String,
    @field:Json(name = "trade")
    val trade: String,
    @field:Json(name = "status")
    val status: String,
    @field:Json(name = "payee_account_id_branch")
    val payeeAccountIdBranch: String,
    @field:Json(name = "payee_number")
    val payeeNumber: String,
    @field:Json(name = "payee_second_cd")
    val payeeSecondCd: String,
    @field:Json(name = "pay_money_amount")
    val payMoneyAmount: String,
    @field:Json(name = "pay_fee")
    val payFee: String,
    @field:Json(name = "total_amount")
    val totalAmount: String,
    @field:Json(name = "post_office_number")
    val postOfficeNumber: String,
    @field:Json(name = "sequence_number")
    val sequenceNumber: String,
    @field:Json(name = "send_remittee_account_id")
    val sendRemitteeAccountId: String,
    @field:Json(name = "subscriber_name")
    val subscriberName: String?,
    @field:Json(name = "consumption_tax_rate")
    val consumptionTaxRate: String,
    @field:Json(name = "collection_interior_consumption_tax")
    val collectionInteriorConsumptionTax: String,
    @field:Json(name = "commercial_data_1")
    val commercialData1: String?,
    @field:Json(name = "commercial_data_2")
    val commercialData2: String?,
    @field:Json(name = "fee_exemption_account_flag")
    val feeExemptionAccountFlag: String,
    @field:Json(name = "consumption_tax_flag_part")
    val consumptionTaxFlagPart: String,
    @field:Json(name = "paperless_flag")
    val paperlessFlag: String
) : ResponseData()
