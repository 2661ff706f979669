/*
 * Describes one account entry in the transactions list: five required strings and an optional
 * remittee_account_name_kanji.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * lastRemittanceDate is kept as a raw string; no date parsing or format check happens here.
 */
@JsonClass(generateAdapter = true)
data class GetInternalTransfersAtmSendAccountsResponseDetail(
    @Json(name = "last_remittance_date")
    val lastRemittanceDate: String,
    @Json(name = "remittee_account_id")
    val remitteeAccountId: String,
    @Json(name = "remittee_account_name_canat")
    val remitteeAccountNameCanat: String,
    @Json(name = "remittee_account_name_kanji")
    val remitteeAccountNameKanji: String?,
    @Json(name = "remittee_branch_code")
    val remitteeBranchCode: String,
    @Json(name = "remittee_number")
    val remitteeNumber: String
):ResponseData()
