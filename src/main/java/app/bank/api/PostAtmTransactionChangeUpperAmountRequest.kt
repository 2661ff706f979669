/*
 * Form data for changing the ATM withdrawal upper amount, with the token annotated as the
 * Authorization bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostAtmTransactionChangeUpperAmountRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",
    @field:FormField(name = "trade_part")
    var tradePart: String = "",
    @field:FormField(name = "passbook_application_atm_withdrawal_limit_amount")
    var highAmount: String = "",
    @field:FormField(name = "oob_status_handle")
    var oobStatusHandle: String? = "",
): BaseRequest()
