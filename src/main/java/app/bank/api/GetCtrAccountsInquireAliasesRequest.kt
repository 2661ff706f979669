package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request for GET GetCTRAccountsInquireAliases operation
 */
data class GetCTRAccountsInquireAliasesRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",
    @FormField("bank_processing_number")
    var bankProcessingNumber: String = ""
) : BaseRequest()
