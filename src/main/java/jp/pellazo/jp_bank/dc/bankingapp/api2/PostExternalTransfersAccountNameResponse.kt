package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.api.request2.ResponseData

/**
 * 口座名義取得(外部入出金)
 */
@JsonClass(generateAdapter = true)
data class PostExternalTransfersAccountNameResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "name_inquiry_status") val nameInquiryStatus: String,
    @Json(name = "remittee_bank_code") val remitteeBankCode: String,
    @Json(name = "remittee_bank_name_canat") val remitteeBankNameCanat: String,
    @Json(name = "remittee_bank_name_kanji") val remitteeBankNameKanji: String,
    @Json(name = "remittee_branch_code") val remitteeBranchCode: String,
    @Json(name = "remittee_branch_name_canat") val remitteeBranchNameCanat: String,
    @Json(name = "remittee_branch_name_kanji") val remitteeBranchNameKanji: String,
    @Json(name = "remittee_account_type_part") val remitteeAccountTypePart: String,
    @Json(name = "remittee_account_number") val remitteeAccountNumber: String,
    @Json(name = "remittee_name_canat") val remitteeNameCanat: String?,
    @Json(name = "remittee_amount") val remitteeAmount: String,
    @Json(name = "fee_amount")val feeAmount: String?,
    @Json(name = "pay_amount")val payAmount: String?,
    @Json(name = "transfer_designated_date")val transferDesignatedDate: String?,
    @Json(name = "transfer_judgment_information")val transferJudgmentInformation: String?,
    @Json(name = "transfer_judgment_information_part")val transferJudgmentInformationPart: String,
    @Json(name = "inquiry_date")val inquirydate: String?,
) : ResponseData() {
    /** [inquirydate] under the name the remit screens read it by. */
    val inquiryDate: String? get() = inquirydate
}
