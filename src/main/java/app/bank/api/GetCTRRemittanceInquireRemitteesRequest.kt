/*
 * Carries the token header and processing number for inquiring remittees. Both default to empty
 * and must be set before sending.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField
import app.api.request2.HeaderField

data class GetCTRRemittanceInquireRemitteesRequest(
    @HeaderField(name = "Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String = ""
) : BaseRequest()
