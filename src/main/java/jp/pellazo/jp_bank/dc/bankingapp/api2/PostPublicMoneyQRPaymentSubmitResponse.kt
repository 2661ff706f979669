/*
 * Holds the parsed reply to a public-money QR payment submission. Each property is bound to the
 * JSON key in its @Json name, and that key must match the server's spelling exactly, such as
 * "state_infomation".
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Non-null properties must be present and non-null when decoding. The var properties can be
 * reassigned after parsing; the val ones cannot.
 */
@JsonClass(generateAdapter = true)
data class PostPublicMoneyQRPaymentSubmitResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "bank_processing_date") var bankProcessingDate: String,
    @Json(name = "bank_processing_time") var bankProcessingTime: String,
    @Json(name = "auto_financing_occurrence_part") val autoFinancingOccurrencePart: String,
    @Json(name = "auto_financing_amount") val autoFinancingAmount: String?,
    @Json(name = "error_code_codef") val errorCodeCodef: String?,
    @Json(name = "state_infomation") val stateInfomation: String?,
    @Json(name = "post_office_number") var postOfficeNumber: String?,
    @Json(name = "pay_capable_amount") var payCapableAmount: String?,
    @Json(name = "publicmoney_supply_tax_group_name") var publicmoneySupplyTaxGroupName: String?,
    @Json(name = "publicmoney_taxitem_name") var publicmoneyTaxitemName: String?,
    @Json(name = "period") var period: String,
    @Json(name = "publicmoney_period_name") var publicmoneyPeriodName: String?
) : ResponseData()
