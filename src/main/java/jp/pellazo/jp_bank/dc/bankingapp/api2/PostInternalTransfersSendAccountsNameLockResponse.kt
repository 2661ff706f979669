/*
 * Response model with three required String fields and a required Long charge, each mapped by
 * @Json to its JSON key. No field is nullable or defaulted.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternalTransfersSendAccountsNameLockResponse(
    @Json(name="bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name="charge")
    val charge: Long,
    @Json(name="remittee_account_name_canat")
    val remitteeAccountNameCanat: String,
    @Json(name="remittee_foreign_exchange_act_non_resident_flag")
    val remitteeForeignExchangeActNonResidentFlag: String
) : ResponseData()
