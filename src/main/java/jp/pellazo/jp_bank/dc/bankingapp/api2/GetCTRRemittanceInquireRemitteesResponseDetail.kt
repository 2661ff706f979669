/*
 * Describes one saved remittee returned by the inquire-remittees response. Its JSON keys are
 * mapped through the @Json names, and nullability decides which keys a parse requires. The four
 * non-null fields are remitteeRecordId, cotraRemitteePart, remitteeName and lastRemitteeDateTime.
 * The remaining sixteen may be null or absent. Its shape follows the remittance-history detail,
 * but it adds a record id and a last-remittance time and has no processing fields or message.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property order here is the constructor order that any adapter building this class must
 * follow when it passes values positionally.
 */
@JsonClass(generateAdapter = true)
data class GetCTRRemittanceInquireRemitteesResponseDetail(
    @Json(name = "remittee_record_id")
    val remitteeRecordId: String,
    @Json(name = "cotra_remittee_part")
    val cotraRemitteePart: String,
    @Json(name = "remittee_mail_address")
    val remitteeMailAddress: String?,
    @Json(name = "remittee_tell_number")
    val remitteeTellNumber: String?,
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
    @Json(name = "last_remittee_date_time")
    val lastRemitteeDateTime: String,
) : ResponseData() {
    /** What the remittee lists sort by: the last remittance time. */
    val sortKey: String get() = lastRemitteeDateTime
}
