/*
 * Request pairing a bearer token with a bank_processing_number form field; both default to empty
 * and stay mutable.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetInternalTransfersHistoryRequest(
    @property:BearerField("Authorization") var tokenKey: String = "",
    @property:FormField("bank_processing_number") var bankProcessingNumber: String = ""
) : BaseRequest()
