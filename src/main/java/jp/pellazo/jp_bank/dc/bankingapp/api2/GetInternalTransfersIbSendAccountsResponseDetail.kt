/*
 * Holds one in-bank transfer destination from the transactions list, with ids, branch, number,
 * last remittance time, two optional name fields and an optional memo.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Moshi's code generator builds the adapter; the five non-null String properties are required,
 * while the three String? ones may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class GetInternalTransfersIbSendAccountsResponseDetail (
	@Json(name = "last_remittance_date_time") val lastRemittanceDateTime: String ,
	@Json(name = "remittee_account_id") val remitteeAccountId: String ,
	@Json(name = "remittee_account_name_canat") val remitteeAccountNameCanat: String? ,
	@Json(name = "remittee_account_name_kanji") val remitteeAccountNameKanji: String? ,
	@Json(name = "remittee_branch_code") val remitteeBranchCode: String ,
	@Json(name = "remittee_memo") val remitteeMemo: String? ,
	@Json(name = "remittee_number") val remitteeNumber: String ,
	@Json(name = "remittee_record_id") val remitteeRecordId: String
): ResponseData()
