/*
 * Holds a bearer token for the Authorization header and a bank processing number sent as a form
 * field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetshotodokePostalCodeQueryRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",
): BaseRequest()
