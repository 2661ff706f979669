/*
 * Holds one remittance-history entry as strings read from snake_case JSON keys. Eight properties
 * are non-null: date, time, processing number, channel, cotra_remittee_part, amount, remittee_name
 * and remittance_entry_flag. The rest are nullable, so an entry may carry bank and branch details,
 * value provider and value ID details, contact details, or none of these. With generateAdapter =
 * true, Moshi's adapter rejects JSON null for the non-null properties. Amounts and dates stay as
 * unparsed text, and no numeric or date checks happen here.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetCTRRemittanceHistoryResponseDetail(

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "channel")
    val channel: String,

    @Json(name = "cotra_remittee_part")
    val cotraRemitteePart: String,

    @Json(name = "remittee_amount")
    val remitteeAmount: String,

    @Json(name = "remittee_mail_address")
    val remitteeMailAddress: String?,

    @Json(name = "remittee_tell_number")
    val remitteeTellNumber: String?,

    @Json(name = "remittee_message")
    val remitteeMessage: String?,

    @Json(name = "remittee_account_id")
    val remitteeAccountId: String?,

    @Json(name = "remittee_bank_code")
    val remitteeBankCode: String?,

    @Json(name = "remittee_bank_name_kanji")
    val remitteeBankNameKanji: String?,

    @Json(name = "remittee_bank_name_canat")
    val remitteeBankNameCanat: String?,

    @Json(name = "remittee_branch_code")
    val remitteeBranchCode: String?,

    @Json(name = "remittee_branch_name_kanji")
    val remitteeBranchNameKanji: String?,

    @Json(name = "remittee_branch_name_canat")
    val remitteeBranchNameCanat: String?,

    @Json(name = "remittee_account_type_part")
    val remitteeAccountTypePart: String?,

    @Json(name = "remittee_account_number")
    val remitteeAccountNumber: String?,

    @Json(name = "remittee_value_provider_id")
    val remitteeValueProviderId: String?,

    @Json(name = "remittee_value_provider_service_name")
    val remitteeValueProviderServiceName: String?,

    @Json(name = "remittee_value_provider_service_name_canat")
    val remitteeValueProviderServiceNameCanat: String?,

    @Json(name = "remittee_value_id")
    val remitteeValueId: String?,

    @Json(name = "remittee_value_specific_optional_item")
    val remitteeValueSpecificOptionalItem: String?,

    @Json(name = "remittee_name")
    val remitteeName: String,

    @Json(name = "remittance_entry_flag")
    val remittanceEntryFlag: String

) : ResponseData()
