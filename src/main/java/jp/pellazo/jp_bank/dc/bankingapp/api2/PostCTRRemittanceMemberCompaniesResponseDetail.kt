/*
 * Holds one value-provider entry: an id, a service name and value_provider_service_name_canat. All
 * three are required non-null strings read by their snake_case keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceMemberCompaniesResponseDetail(

    @Json(name = "value_provider_id")
    val valueProviderId: String,

    @Json(name = "value_provider_service_name")
    val valueProviderServiceName: String,

    @Json(name = "value_provider_service_name_canat")
    val valueProviderServiceNameCanat: String

) : ResponseData()
