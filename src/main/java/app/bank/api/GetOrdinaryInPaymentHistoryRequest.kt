package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField
import app.api.request2.BearerField

/**
 * bankProcessingNumber is the only nullable field here; it still defaults to "".
 */
data class GetOrdinaryInPaymentHistoryRequest(
    // The access token of the account tokenKey names, as the other requests send it.
    @property:BearerField("Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField("paperless_flag")
    var paperlessFlag: String = ""
) : BaseRequest()
