/*
 * Carries a transactions request: a bearer token under Authorization plus form fields for
 * inquiry_part, date_from, date_to, req_has_next_id and bank_processing_number, all non-null
 * strings defaulting to empty.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostTransactionsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "inquiry_part")
    var inquiryPart: String = "",

    @FormField(name = "date_from")
    var dateFrom: String = "",

    @FormField(name = "date_to")
    var dateTo: String = "",

    @FormField(name = "req_has_next_id")
    var reqHasNextId: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
) : BaseRequest()
