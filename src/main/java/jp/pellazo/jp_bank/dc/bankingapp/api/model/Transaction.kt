package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Transaction model.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
    @Json(name = "transaction_id")
    val transactionId: String,
    @Json(name = "transaction_date")
    val transactionDate: String,
    @Json(name = "value_date")
    val valueDate: String?,
    @Json(name = "transaction_type")
    val transactionType: String?,
    @Json(name = "amount")
    val amount: Long?,
    @Json(name = "number_of_units")
    val numberOfUnits: Long?,
    @Json(name = "abstract")
    val tekiyou: String?,
    @Json(name = "transaction_balance")
    val transactionBalance: Long?,
    @Json(name = "correspondence")
    val correspondence: String?,
    val accountId: String = ""
)
