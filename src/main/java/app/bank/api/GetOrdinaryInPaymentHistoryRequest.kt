package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField
import app.api.request2.HeaderField

/**
 * bankProcessingNumber is the only nullable field here; it still defaults to "".
 */
data class GetOrdinaryInPaymentHistoryRequest(
    @HeaderField(name = "Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField("paperless_flag")
    var paperlessFlag: String = ""
) : BaseRequest()
