package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.api.request2.ResponseData

/**
 * 口座名義ロック(外部入出金)
 */
@JsonClass(generateAdapter = true)
data class PostExternalTransfersAccountNameLockResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "fee_amount") val feeAmount: String,
    @Json(name = "pay_amount") val payAmount: String,
    @Json(name = "transfer_designated_date") val transferDesignatedDate: String,
    @Json(name = "transfer_judgment_information") val transferJudgmentInformation: String,
    @Json(name = "transfer_judgment_information_part") val transferJudgmentInformationPart: String,
    @Json(name = "inquiry_date") val inquirydate: String,
) : ResponseData() {
    /** [inquirydate] under the name the remit screens read it by. */
    val inquiryDate: String get() = inquirydate
}
