/*
 * Request parameters whose headers and formFields PostExternalTransfersInstitutionsAPI passes to
 * postExternalTransfersInstitutions: a bearer token under Authorization and four form fields, of
 * which only bank_processing_number is nullable.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostExternalTransfersInstitutionsRequest (
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField(name = "bank_inquiry_part")
    var bankInquiryPart: String = "",

    @FormField(name = "bank_business_code")
    var bankBusinessCode: String = "",

    @FormField(name = "search_bank_name_canat")
    var searchBankNameCanat: String = "",

    ) : BaseRequest()
