/*
 * Carries the member-bank lookup result: a processing number, two counts kept as strings, and two
 * non-null lists of detail objects, one per JSON array key. Nothing here checks that each count
 * matches its list size.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceMemberBanksResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "bank_kind_of_business_data_count")
    val bankKindOfBusinessDataCount: String,

    @Json(name = "flag_bank_information_count")
    val flagBankInformationCount: String,
    @Json(name = "bank_kind_of_business_data_list")
    val bankKindOfBusinessDataList: List<PostCTRRemittanceMemberBanksResponseBusinessDataDetail>,
    @Json(name = "flag_bank_information")
    val flagBankInformation: List<PostCTRRemittanceMemberBanksResponseBankInformationDetail>
) : ResponseData()
