/*
 * Carries a bearer token under Authorization and one form field, bank_processing_number; both are
 * mutable and default to empty.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetInternalTransfersIbSendAccountsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",

    ) : BaseRequest()
