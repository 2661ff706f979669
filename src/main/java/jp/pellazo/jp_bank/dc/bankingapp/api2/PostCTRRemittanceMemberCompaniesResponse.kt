/*
 * Holds the member-companies response: a processing number, a count kept as a string and the list
 * of provider detail entries. Each field is tied by @Json to its snake_case key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceMemberCompaniesResponse(

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "flag_value_provider_information_count")
    val flagValueProviderInformationCount: String,

    @Json(name = "flag_value_provider_information")
    val flagValueProviderInformation: List<PostCTRRemittanceMemberCompaniesResponseDetail>

) : ResponseData()
