/*
 * Holds an end-ATM-auth request: a bearer token and the bank processing number, both empty by
 * default.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostEndAtmAuthRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    /**
     * bank_processing_number.
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
) : BaseRequest()
