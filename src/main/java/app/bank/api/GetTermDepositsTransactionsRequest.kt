/*
 * Carries a bearer token and a nullable bank processing number, both defaulting to empty, for a
 * term-deposit transactions call.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetTermDepositsTransactionsRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String? = "",
) : BaseRequest()
