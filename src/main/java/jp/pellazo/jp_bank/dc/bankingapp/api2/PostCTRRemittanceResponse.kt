package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * レスポンス
 *
 * @property bankProcessingNumber 銀行手続番号
 * @property bankProcessingDate 銀行処理年月日
 * @property bankProcessingTime 銀行処理時刻
 * @property autoFinancingOccurrenceExistence 自動融資発生有無
 * @property remitteeName 受取人名
 * @property autoFinancingAmount 自動融資金額
 * @property stateInfomation 状態情報
 */
@JsonClass(generateAdapter = true)
data class PostCTRRemittanceResponse(

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "auto_financing_occurrence_existence")
    val autoFinancingOccurrenceExistence: String,

    @Json(name = "remittee_name")
    val remitteeName: String,

    @Json(name = "auto_financing_amount")
    val autoFinancingAmount: String?,

    @Json(name = "state_infomation")
    val stateInfomation: String?

) : ResponseData()
