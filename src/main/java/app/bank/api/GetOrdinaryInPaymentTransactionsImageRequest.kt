/*
 * Carries a bearer token and four form values, each annotated with a name. The form values are
 * nullable var properties, so they can be set after construction, and data class equality covers
 * all five.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetOrdinaryInPaymentTransactionsImageRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",

    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @field:FormField(name = "bank_processing_date")
    var bankProcessingDate: String? = "",

    @field:FormField(name = "post_office_number")
    var postOfficeNumber: String? = "",

    @field:FormField(name = "sequence_number")
    var sequenceNumber: String? = "",
) : BaseRequest()
