/*
 * Holds the form fields for an MPN payment inquiry request, one annotated property per field, with
 * the token held in the Authorization bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every property is a mutable String that defaults to empty, so an instance built with no
 * arguments stays empty until callers assign values. The annotation names, not the property names,
 * give the field keys.
 */
data class GetMPNInquiryPaymentRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField(name = "company_authentication_identifier")
    var companyAuthenticationIdentifier: String = "",

    @FormField(name = "receipt_clearing_method_part")
    var receiptClearingMethodPart: String = "",

    @FormField(name = "company_authentication_customer_number")
    var companyAuthenticationCustomerNumber: String = "",

    @FormField(name = "confirmation_number")
    var confirmationNumber: String = "",

    @FormField(name = "supply_part")
    var supplyPart: String = "",

    @FormField(name = "ocr_information")
    var ocrInformation: String = "",

    @FormField(name = "inquiry_part")
    var inquiryPart: String = "",

    @FormField(name = "inquiry_subject_bank_processing_number")
    var inquirySubjectBankProcessingNumber: String = "",
) : BaseRequest()
