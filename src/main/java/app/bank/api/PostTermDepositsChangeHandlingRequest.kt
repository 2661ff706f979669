/*
 * Describes a change to how a term deposit is handled. It holds one bearer token and nine named
 * form fields, such as the maturity handling code, interim interest handling and the change date.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every property defaults to an empty string and is a var, so a caller can build an instance with
 * no arguments and set only the fields it needs. tokenKey is the only field marked with
 * BearerField under the name Authorization.
 */
data class PostTermDepositsChangeHandlingRequest(
    @BearerField(name = "Authorization") var tokenKey: String = "",
    @FormField(name = "bank_processing_number") var bankProcessingNumber: String = "",
    @FormField(name = "certificate_number") var certificateNumber: String = "",
    @FormField(name = "flat_rate_regular_savings_type_name") var flatRateRegularSavingsTypeName: String = "",
    @FormField(name = "input_maturity_time_handling_code") var inputMaturityTimeHandlingCode: String = "",
    @FormField(name = "handling_at_maturity") var handlingAtMaturity: String = "",
    @FormField(name = "handling_of_interim_interest") var handlingOfInterimInterest: String = "",
    @FormField(name = "before_maturity_time_handling_code") var beforeMaturityTimeHandlingCode: String = "",
    @FormField(name = "change_date") var changeDate: String = "",
    @FormField(name = "ledger_savings_type_part") var ledgerSavingsTypePart: String = ""
) : BaseRequest()
