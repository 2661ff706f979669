/*
 * Holds a company authentication request: a bearer token, a bank processing number and a company
 * authentication identifier. Each is sent under its annotated name and is empty by default.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostMPNInquiryCompanyAuthenticationRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    /**
     * bank_processing_number.
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    /**
     * company_authentication_identifier.
     */
    @FormField(name = "company_authentication_identifier")
    var companyAuthenticationIdentifier: String = "",
) : BaseRequest()
