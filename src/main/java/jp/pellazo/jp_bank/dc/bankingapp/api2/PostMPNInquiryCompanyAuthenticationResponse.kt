/*
 * Holds one decoded response of three strings, all required, so a body missing or nulling any of
 * its three keys cannot be built.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMPNInquiryCompanyAuthenticationResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "company_authentication_part")
    val companyAuthenticationPart: String,
    @Json(name = "supply_money_part")
    val supplyMoneyPart: String
) : ResponseData()
