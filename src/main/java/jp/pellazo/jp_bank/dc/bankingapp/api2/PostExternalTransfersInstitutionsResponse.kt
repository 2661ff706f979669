/*
 * Describes the institutions response: a processing number, two count strings, and two lists, one
 * of kind-of-business entries and one of flag bank entries. @Json maps each snake_case key, and
 * @JsonClass has Moshi produce the adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostExternalTransfersInstitutionsResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "bank_kind_of_business_data_count")val bankKindOfBusinessDataCount : String,
    @Json(name = "flag_bank_information_count")val flagBankInformationCount: String,

    @Json(name = "bank_kind_of_business_data_list")val bankKindOfBusinessDataList: List<PostExternalTransfersInstitutionsBankBussinessDataResponseDetail>,

    @Json(name = "flag_bank_information_list")val flagBankInformationList: List<PostExternalTransfersInstitutionsFlagBankInfoResponseDetail>
) : ResponseData()
