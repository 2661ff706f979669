package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期貯金預入情報 レスポンス
 */
@JsonClass(generateAdapter = true)
data class PostTermDepositsDepositsResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // 適用利率
    @Json(name = "application_rate")
    val applicationRate: String,
    // 預け入れ日
    @Json(name = "deposit_date")
    val depositDate: String,
    // 預入金額
    @Json(name = "deposit_amount")
    val depositAmount: String,
    // 課税区分名
    @Json(name = "taxation_part_name")
    val taxationPartName: String,
    // 自動貸付可否名
    @Json(name = "auto_loan_propriety_name")
    val autoLoanProprietyName: String,
    // 証書番号
    @Json(name = "certificate_number")
    val certificateNumber: String,
    // 課税区分
    @Json(name = "taxation_part")
    val taxationPart: String,
    // 貯金種類名
    @Json(name = "flat_rate_regular_savings_type_name")
    val flatRateRegularSavingsTypeName: String,
    // 満期時取扱
    @Json(name = "handling_at_maturity")
    val handlingAtMaturity: String,
    // 中間利子の取扱
    @Json(name = "handling_of_interim_interest")
    val handlingOfInterimInterest: String?,
    // 支払開始日
    @Json(name = "pay_start_date")
    val payStartDate: String,
    // 支払金額
    @Json(name = "pay_amount")
    val payAmount: String,
    // 預入期間名
    @Json(name = "deposit_period_name")
    val depositPeriodName: String?,
    // 預入時刻
    @Json(name = "deposit_time")
    val depositTime: String
) : ResponseData()
