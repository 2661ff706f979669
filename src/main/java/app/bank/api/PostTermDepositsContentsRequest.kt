/*
 * Carries the bearer token and the form fields for a term deposit: savings type, maturity handling
 * code, deposit amount as a String, and greeting configuration method.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * bankProcessingNumber alone is nullable; the other properties default to empty strings.
 */
data class PostTermDepositsContentsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField(name = "input_savings_type_part")
    var inputSavingsTypePart: String = "",

    @FormField(name = "input_maturity_time_handling_code")
    var inputMaturityTimeHandlingCode: String = "",

    @FormField(name = "deposit_amount")
    var depositAmount: String = "",

    @FormField(name = "greeting_configuration_method_part")
    var greetingConfigurationMethodPart: String = ""

) : BaseRequest()
