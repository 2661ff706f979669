/*
 * Inputs for the ZenlaVex login call: a token annotated as the Authorization bearer field and one
 * bank_processing_number form field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetZenlaVexLoginRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""
): BaseRequest()
