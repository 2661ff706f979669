/*
 * Holds a start-ATM-auth request: a bearer token, an oob status handle and a bank processing
 * number, each empty unless set.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostStartAtmAuthRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    /**
     * oob_status_handle.
     */
    @FormField(name = "oob_status_handle")
    var oobStatusHandle: String = "",
    /**
     * bank_processing_number.
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
) : BaseRequest()
