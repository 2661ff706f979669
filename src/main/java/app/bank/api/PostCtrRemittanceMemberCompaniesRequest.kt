package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request for POST PostCTRRemittanceMemberCompanies operation
 */
data class PostCTRRemittanceMemberCompaniesRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",
    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",
    @FormField("value_provider_inquiry_part")
    var valueProviderInquiryPart: String = "",
    @FormField("search_value_provider_service_name_canat")
    var searchValueProviderServiceNameCanat: String = ""
) : BaseRequest()
