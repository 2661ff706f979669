/*
 * Holds one private transaction detail from the payment inquiry response: nine required strings
 * and two nullable content strings, each bound to a snake_case JSON key by @Json.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Amounts and flags are kept as strings, so decoding does no numeric parsing or range checks; only
 * the two content fields may be null.
 */
@JsonClass(generateAdapter = true)
data class GetMPNInquiryPaymentResponsePrivateTransactionDetail(
  @Json(name = "request_number")
  val requestNumber: String,
  @Json(name = "payment_slip_part")
  val paymentSlipPart: String,
  @Json(name = "request_amount")
  val requestAmount: String,
  @Json(name = "request_amount_capital")
  val requestAmountCapital: String,
  @Json(name = "overdue_amount_flag_existence")
  val overdueAmountFlagExistence: String,
  @Json(name = "overdue_amount")
  val overdueAmount: String,
  @Json(name = "consumption_tax_flag_existence")
  val consumptionTaxFlagExistence: String,
  @Json(name = "consumption_tax")
  val consumptionTax: String,
  @Json(name = "fee_contribution_existence")
  val feeContributionExistence: String,
  @Json(name = "request_content_canat")
  val requestContentCanat: String?,
  @Json(name = "request_content_kanji")
  val requestContentKanji: String?,
) : ResponseData()
