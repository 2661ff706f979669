package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期貯金内容 レスポンス
 */
@JsonClass(generateAdapter = true)
data class PostTermDepositsContentsResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // 適用利率
    @Json(name = "application_rate")
    val applicationRate: String,
    // 預け入れ日
    @Json(name = "deposit_date")
    val depositDate: String,
    // 支払金額
    @Json(name = "pay_amount")
    val payAmount: String,
    // 課税区分名
    @Json(name = "taxation_part_name")
    val taxationPartName: String,
    // 自動貸付可否名
    @Json(name = "auto_loan_propriety_name")
    val autoLoanProprietyName: String
) : ResponseData()
