package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request for POST PostAccountsLoanRepayment operation
 */
data class PostAccountsLoanRepaymentRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",
    @FormField("payback_amount")
    var paybackAmount: String = "",
    @FormField("bank_processing_number")
    var bankProcessingNumber: String = ""
) : BaseRequest()
