/*
 * Collects the form fields for paying back a term deposit, such as the certificate number, savings
 * type, interest, tax, deposit amounts and payback date. The token is held in the Authorization
 * bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Only bankProcessingNumber and depositPeriodName are nullable, so those two may hold null. Every
 * other field is a non-null String that defaults to empty, and amounts such as interest, tax and
 * deposit are kept as text.
 */
data class PostTermDepositsPayBackRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",
    @FormField(name = "certificate_number")
    var certificateNumber: String = "",
    @FormField(name = "ledger_savings_type_part")
    var ledgerSavingsTypePart: String = "",
    @FormField(name = "savings_type_name")
    var savingsTypeName: String = "",
    @FormField(name = "deposit_period_name")
    var depositPeriodName: String? = "",
    @FormField(name = "interest_amount")
    var interestAmount: String = "",
    @FormField(name = "tax_amount")
    var taxAmount: String = "",
    @FormField(name = "new_flat_rate_part")
    var newFlatRatePart: String = "",
    @FormField(name = "deposit_amount")
    var depositAmount: String = "",
    @FormField(name = "original_desposit_amount")
    var originalDespositAmount: String = "",
    @FormField(name = "first_deposit_information_flag_existence")
    var firstDepositInformationFlagExistence: String = "",
    @FormField(name = "payback_date")
    var paybackDate: String = ""
) : BaseRequest()
