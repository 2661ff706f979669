/*
 * Holds one transaction entry. Only transaction_date and transaction_id are non-null; every other
 * value may be missing or null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransactionsResponseDetail(
    /**
     * 保管口座
     */
    var accountId: String?,

    /**
     * 摘要
     */
    @Json(name = "abstract")
    val abstract: String?,

    /**
     * 金額
     */
    @Json(name = "amount")
    val amount: Long?,

    @Json(name = "correspondence")
    val correspondence: String?,

    /**
     * 口数
     */
    @Json(name = "number_of_units")
    val numberOfUnits: Long?,

    @Json(name = "transaction_balance")
    val transactionBalance: Long?,

    /**
     * 約定日
     */
    @Json(name = "transaction_date")
    val transactionDate: String,

    /**
     * 取引ID
     */
    @Json(name = "transaction_id")
    val transactionId: String,

    /**
     * 取引種別
     */
    @Json(name = "transaction_type")
    val transactionType: String?,

    /**
     * 受渡日
     */
    @Json(name = "value_date")
    val valueDate: String?
): ResponseData()
