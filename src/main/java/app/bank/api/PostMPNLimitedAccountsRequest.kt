/*
 * Carries an Authorization bearer token and a bank_processing_number form field, both defaulting
 * to empty strings.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostMPNLimitedAccountsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""

) : BaseRequest()
