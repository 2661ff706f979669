/*
 * Describes the transactions response body: the account and branch it concerns, a base date and
 * time, an extraction date range, a count, a currency code, an optional next-position ID and the
 * list of transactions. Every property except hasNextId is declared non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransactionsResponse  (
    /**
     * 調査対象口座ID
     */
    @Json(name = "account_id")
    val accountId: String,

    /**
     * 調査対象口座名
     */
    @Json(name = "account_name")
    val accountName: String,

    /**
     * 調査対象口座番号
     */
    @Json(name = "account_number")
    val accountNumber: String,

    /**
     * 調査対象口座種別
     */
    @Json(name = "account_type")
    val accountType: String,

    /**
     * 調査対象口座種別コード
     */
    @Json(name = "account_type_code")
    val accountTypeCode: String,

    /**
     * 基準年月日
     */
    @Json(name = "base_date")
    val baseDate: String,

    /**
     * 基準時刻
     */
    @Json(name = "base_time")
    val baseTime: String,

    /**
     * 調査対象店番
     */
    @Json(name = "branch_code")
    val branchCode: String,

    /**
     * 調査対象店名
     */
    @Json(name = "branch_name")
    val branchName: String,

    /**
     * 件数
     */
    @Json(name = "count")
    val count: Long,

    /**
     * 通貨コード
     */
    @Json(name = "currency_code")
    val currencyCode: String,

    /**
     * 抽出開始日
     */
    @Json(name = "date_from")
    val dateFrom: String,

    /**
     * 抽出終了日
     */
    @Json(name = "date_to")
    val dateTo: String,

    /**
     * 次回取引開始位置ID
     */
    @Json(name = "has_next_id")
    val hasNextId: String?,

    /**
     * 取扱識別番号
     */
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    /**
     * 取引
     */
    @Json(name = "transactions")
    val transactions: List<PostTransactionsResponseDetail>,
) : ResponseData()
