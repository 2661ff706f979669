/*
 * Holds the fields of a public money QR payment submission as a data class built on BaseRequest.
 * The token is tagged with BearerField under the name Authorization, and every other property is
 * tagged with FormField under its snake_case name. All form properties are nullable strings that
 * default to empty, so a caller can set only the fields it has, while the token cannot be null.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Being a data class, its equals, hashCode and copy cover only the 30 constructor properties, not
 * anything held in BaseRequest. No field is checked here; pay_money_amount, for example, is a
 * String, so its format is up to whoever fills it.
 */
data class PostPublicMoneyQRPaymentSubmitRequest(

    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField(name = "specification_version_jpqr")
    var specificationVersionJpqr: String? = "",

    @FormField(name = "static_dynamic_flag_jpqr")
    var staticDynamicFlagJpqr: String? = "",

    @FormField(name = "destination_information_jpqr")
    var destinationInformationJpqr: String? = "",

    @FormField(name = "check_digit_1")
    var checkDigit1: String? = "",

    @FormField(name = "local_tax_agency_account_number")
    var localTaxAgencyAccountNumber: String? = "",

    @FormField(name = "pay_money_amount")
    var payMoneyAmount: String? = "",

    @FormField(name = "publicmoney_fee_contribution_part")
    var publicmoneyFeeContributionPart: String? = "",

    @FormField(name = "company_authentication_identifier")
    var companyAuthenticationIdentifier: String? = "",

    @FormField(name = "stamp_tax_necessity")
    var stampTaxNecessity: String? = "",

    @FormField(name = "publicmoney_supply_part")
    var publicmoneySupplyPart: String? = "",

    @FormField(name = "expansion_region_1")
    var expansionRegion1: String? = "",

    @FormField(name = "check_digit_2")
    var checkDigit2: String? = "",

    @FormField(name = "matter_specific_key")
    var matterSpecificKey: String? = "",

    @FormField(name = "confirmation_number")
    var confirmationNumber: String? = "",

    @FormField(name = "eltax_utilization_region")
    var eltaxUtilizationRegion: String? = "",

    @FormField(name = "group_number")
    var groupNumber: String? = "",

    @FormField(name = "tax_office_code")
    var taxOfficeCode: String? = "",

    @FormField(name = "expansion_region_2")
    var expansionRegion2: String? = "",

    @FormField(name = "taxation_year")
    var taxationYear: String? = "",

    @FormField(name = "subject_year")
    var subjectYear: String? = "",

    @FormField(name = "period")
    var period: String? = "",

    @FormField(name = "supply_deadline")
    var supplyDeadline: String? = "",

    @FormField(name = "pay_deadline")
    var payDeadline: String? = "",

    @FormField(name = "expansion_region_3")
    var expansionRegion3: String? = "",

    @FormField(name = "check_digit_jpqr")
    var checkDigitJpqr: String? = "",

    @FormField(name = "auto_financing_part")
    var autoFinancingPart: String? = "",

    @FormField(name = "state_infomation")
    var stateInfomation: String? = "",

    @FormField(name = "oob_status_handle")
    var oobStatusHandle: String? = "",
): BaseRequest()
