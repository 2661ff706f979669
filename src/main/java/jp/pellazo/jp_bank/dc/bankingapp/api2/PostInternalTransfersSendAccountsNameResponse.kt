/*
 * Holds one decoded response of six fields. Only bankProcessingNumber and nameInquiryStatus are
 * non-null, so a body lacking either cannot be built.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternalTransfersSendAccountsNameResponse(
    // 受取人口座名義（漢字）
    @Json(name = "remittee_account_name_kanji")
    val remitteeAccountNameKanji: String?,
    // 受取人口座名義（カナ）
    @Json(name = "remittee_account_name_canat")
    val remitteeAccountNameCanat: String?,
    // 振込手数料
    @Json(name = "charge")
    val charge: Long?,
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // 名義確認ステータス
    @Json(name = "name_inquiry_status")
    val nameInquiryStatus: String,
    // 受取人非居住者フラグ
    @Json(name = "remittee_foreign_exchange_act_non_resident_flag")
    val remitteeForeignExchangeActNonResidentFlag: String?
) : ResponseData()
