package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Aliasチェック APIレスポンスデータ
 */
@JsonClass(generateAdapter = true)
data class PostCTRAccountsCheckAliasesResponse(
    @Json(name = "alias_type")
    val aliasType: String,
    @Json(name = "alias_entry_status")
    val aliasEntryStatus: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "cotra_alias_entry_transaction_id")
    val cotraAliasEntryTransactionId: String
) : ResponseData()
