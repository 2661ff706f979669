/*
 * Holds the inputs for the DortaRia post: a bearer token under Authorization plus three form
 * fields, all mutable strings defaulting to empty.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostDortaRiaRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "processing_part")
    var processingPart: String = "",

    @FormField(name = "jpbank_direct_password")
    var jpbankDirectPassword: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""

) : BaseRequest()
