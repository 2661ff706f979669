package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 公金QR払い照会.
 */
@JsonClass(generateAdapter = true)
data class PostPublicMoneyQRPaymentInquiryResponse(
    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @field:Json(name = "specification_version_jpqr")
    val specificationVersionJpqr: String,
    @field:Json(name = "static_dynamic_flag_jpqr")
    val staticDynamicFlagJpqr: String,
    @field:Json(name = "destination_information_jpqr")
    val destinationInformationJpqr: String,
    @field:Json(name = "check_digit_1")
    val checkDigit1: String,
    @field:Json(name = "local_tax_agency_account_number")
    val localTaxAgencyAccountNumber: String,
    @field:Json(name = "pay_money_amount")
    val payMoneyAmount: String,
    @field:Json(name = "publicmoney_fee_contribution_part")
    val publicmoneyFeeContributionPart: String,
    @field:Json(name = "company_authentication_identifier")
    val companyAuthenticationIdentifier: String,
    @field:Json(name = "stamp_tax_necessity")
    val stampTaxNecessity: String,
    @field:Json(name = "publicmoney_supply_part")
    val publicmoneySupplyPart: String,
    @field:Json(name = "expansion_region_1")
    val expansionRegion1: String,
    @field:Json(name = "check_digit_2")
    val checkDigit2: String,
    @field:Json(name = "matter_specific_key")
    val matterSpecificKey: String,
    @field:Json(name = "confirmation_number")
    val confirmationNumber: String,
    @field:Json(name = "eltax_utilization_region")
    val eltaxUtilizationRegion: String,
    @field:Json(name = "group_number")
    val groupNumber: String,
    @field:Json(name = "tax_office_code")
    val taxOfficeCode: String,
    @field:Json(name = "expansion_region_2")
    val expansionRegion2: String,
    @field:Json(name = "taxation_year")
    val taxationYear: String,
    @field:Json(name = "subject_year")
    val subjectYear: String,
    @field:Json(name = "period")
    val period: String,
    @field:Json(name = "supply_deadline")
    val supplyDeadline: String,
    @field:Json(name = "pay_deadline")
    val payDeadline: String,
    @field:Json(name = "expansion_region_3")
    val expansionRegion3: String,
    @field:Json(name = "check_digit_jpqr")
    val checkDigitJpqr: String,
    @field:Json(name = "publicmoney_supply_tax_group_name")
    val publicmoneySupplyTaxGroupName: String?,
    @field:Json(name = "publicmoney_taxitem_name")
    val publicmoneyTaxitemName: String?,
    @field:Json(name = "publicmoney_period_name")
    val publicmoneyPeriodName: String?,
    @field:Json(name = "supply_deadline_confirmation_flag")
    val supplyDeadlineConfirmationFlag: String
) : ResponseData()
