/*
 * Carries an Authorization bearer token and a bank_processing_number form field, both empty by
 * default, for GetInternalTransfersAtmSendAccountsAPI.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetInternalTransfersAtmSendAccountsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
) : BaseRequest()
