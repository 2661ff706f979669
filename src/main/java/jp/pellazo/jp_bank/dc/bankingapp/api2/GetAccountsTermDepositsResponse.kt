/*
 * Holds one decoded JSON response as a Moshi-annotated data class. Each @Json annotation binds a
 * snake_case key to a property, and the transactions array is decoded element by element as
 * GetAccountsTermDepositsResponseDetail.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetAccountsTermDepositsResponse(

    @Json(name = "account_id")
    val accountId: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "base_date")
    val baseDate: String,

    @Json(name = "base_time")
    val baseTime: String,

    @Json(name = "count")
    val count: Long,

    @Json(name = "currency_code")
    val currencyCode: String,

    @Json(name = "has_next")
    val hasNext: Boolean,

    @Json(name = "transactions")
    val transactions: List<GetAccountsTermDepositsResponseDetail>,

    ) : ResponseData()
