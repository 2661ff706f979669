/*
 * Holds one treasury transaction detail from the payment inquiry response, with seven required
 * strings and two nullable content strings bound to JSON keys by @Json.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Unlike the other details, the nullable content fields come first here; every amount and flag
 * stays a string.
 */
@JsonClass(generateAdapter = true)
data class GetMPNInquiryPaymentResponseTreasuryTransactionDetail(
  @Json(name = "pay_content_canat")
  val payContentCanat: String?,
  @Json(name = "pay_content_kanji")
  val payContentKanji: String?,
  @Json(name = "treasury_screen_flag_part")
  val treasuryScreenFlagPart: String,
  @Json(name = "pay_amount")
  val payAmount: String,
  @Json(name = "interior_principal")
  val interiorPrincipal: String,
  @Json(name = "interior_overdue_amount_flag_existence")
  val interiorOverdueAmountFlagExistence: String,
  @Json(name = "interior_overdue_amount")
  val interiorOverdueAmount: String,
  @Json(name = "interior_fee_flag_existence")
  val interiorFeeFlagExistence: String,
  @Json(name = "interior_fee")
  val interiorFee: String,
) : ResponseData()
