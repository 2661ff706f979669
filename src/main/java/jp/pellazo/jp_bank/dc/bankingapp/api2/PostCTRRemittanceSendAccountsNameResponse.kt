/*
 * Declares the name-inquiry response body that Moshi maps from snake_case JSON keys through the
 * @Json names. The first four fields are non-null Strings, so its generated adapter fails if any
 * is missing or null. The other eighteen are nullable and come back as null when absent. Unlike
 * the lock response, cotra_remittee_transaction_id and remittee_name are nullable here.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceSendAccountsNameResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber:String,
    @Json(name = "name_inquiry_status")
    val nameInquiryStatus:String,
    @Json(name = "remittee_amount")
    val remitteeAmount:String,
    @Json(name = "cotra_remittee_part")
    val cotraRemitteePart:String,
    @Json(name = "cotra_remittee_transaction_id")
    val cotraRemitteeTransactionId:String?,
    @Json(name = "remittee_name")
    val remitteeName:String?,
    @Json(name = "remittee_mail_address")
    val remitteeMailAddress:String?,
    @Json(name = "remittee_tell_number")
    val remitteeTellNumber:String?,
    @Json(name = "remittee_account_id")
    val remitteeAccountId:String?,
    @Json(name = "remittee_bank_code")
    val remitteeBankCode:String?,
    @Json(name = "remittee_bank_name_kanji")
    val remitteeBankNameKanji:String?,
    @Json(name = "remittee_bank_name_canat")
    val remitteeBankNameCanat:String?,
    @Json(name = "remittee_branch_code")
    val remitteeBranchCode:String?,
    @Json(name = "remittee_branch_name_kanji")
    val remitteeBranchNameKanji:String?,
    @Json(name = "remittee_branch_name_canat")
    val remitteeBranchNameCanat:String?,
    @Json(name = "remittee_account_type_part")
    val remitteeAccountTypePart:String?,
    @Json(name = "remittee_account_number")
    val remitteeAccountNumber:String?,
    @Json(name = "remittee_value_provider_id")
    val remitteeValueProviderId:String?,
    @Json(name = "remittee_value_provider_service_name")
    val remitteeValueProviderServiceName:String?,
    @Json(name = "remittee_value_provider_service_name_canat")
    val remitteeValueProviderServiceNameCanat:String?,
    @Json(name = "remittee_value_id")
    val remitteeValueId:String?,
    @Json(name = "remittee_value_specific_optional_item")
    val remitteeValueSpecificOptionalItem:String?
) : ResponseData()
