/*
 * Carries a bearer token under Authorization and four form fields for a term-deposits handling
 * post. Only bankProcessingNumber is nullable, and every property is a var, so callers can set
 * fields after building the object with defaults.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostTermDepositsHandlingRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField(name = "ledger_savings_type_part")
    var ledgerSavingsTypePart: String = "",

    @FormField(name = "ledger_maturity_time_handling_code")
    var ledgerMaturityTimeHandlingCode: String = "",

    @FormField(name = "intermediate_interest_pay_unpaid")
    var intermediateInterestPayUnpaid: String = "",

    ) : BaseRequest()
