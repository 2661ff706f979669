package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期預金取引 レスポンス用データクラス「取引結果データ」
 *
 * @property bankProcessingDate 銀行処理日付
 * @property bankProcessingTime 銀行処理時刻
 * @property bankProcessingNumber 銀行処理通番
 * @property channel チャネル
 * @property trade 取引
 * @property status 状態
 * @property tradePart 取引区分
 * @property certificateNumber 証書番号
 * @property ledgerSavingsTypePart 元帳預入種目区分
 * @property savingsTypeName 種目名
 * @property transactionAmount 取引金額
 * @property handlingAtMaturity 満期時取扱
 * @property handlingOfInterimInterest 中間利息取扱
 *
 */
@JsonClass(generateAdapter = true)
data class GetTermDepositsTransactionsResponseDetail(

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "channel")
    val channel: String,

    @Json(name = "trade")
    val trade: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "trade_part")
    val tradePart: String,

    @Json(name = "certificate_number")
    val certificateNumber: String,

    @Json(name = "ledger_savings_type_part")
    val ledgerSavingsTypePart: String,

    @Json(name = "savings_type_name")
    val savingsTypeName: String,

    @Json(name = "transaction_amount")
    val transactionAmount: String?,

    @Json(name = "handling_at_maturity")
    val handlingAtMaturity: String?,

    @Json(name = "handling_of_interim_interest")
    val handlingOfInterimInterest: String?,

    ) : ResponseData()
