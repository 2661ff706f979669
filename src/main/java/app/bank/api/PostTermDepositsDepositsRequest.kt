/*
 * Carries the inputs of a term-deposit request, mapping each property to the name it is sent
 * under: the token as a bearer Authorization value, the rest as form fields.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every property has a default, so an instance can be built empty and its var fields filled in
 * later.
 */
data class PostTermDepositsDepositsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    @FormField(name = "input_savings_type_part")
    var inputSavingsTypePart: String = "",
    @FormField(name = "input_maturity_time_handling_code")
    var inputMaturityTimeHandlingCode: String = "",
    @FormField(name = "deposit_amount")
    var depositAmount: String = "",
    @FormField(name = "deposit_date")
    var depositDate: String = ""
) : BaseRequest()
