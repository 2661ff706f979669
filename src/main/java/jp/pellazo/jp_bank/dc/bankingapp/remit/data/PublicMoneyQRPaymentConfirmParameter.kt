package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * What the QR scan screen hands the public-money payment confirm screen ("NaviParameter"): the
 * fields of the JPQR inquiry answer (PostPublicMoneyQRPaymentInquiryResponse), with the three
 * names that may come back null stored as "".
 */
class PublicMoneyQRPaymentConfirmParameter : BaseParameter() {
    var specificationVersionJpqr = ""
    var staticDynamicFlagJpqr = ""
    var destinationInformationJpqr = ""
    var checkDigit1 = ""
    var localTaxAgencyAccountNumber = ""
    var payMoneyAmount = ""
    var publicmoneyFeeContributionPart = ""
    var companyAuthenticationIdentifier = ""
    var stampTaxNecessity = ""
    var publicmoneySupplyPart = ""
    var expansionRegion1 = ""
    var checkDigit2 = ""
    var matterSpecificKey = ""
    var confirmationNumber = ""
    var eltaxUtilizationRegion = ""
    var groupNumber = ""
    var taxOfficeCode = ""
    var expansionRegion2 = ""
    var taxationYear = ""
    var subjectYear = ""
    var period = ""
    var supplyDeadline = ""
    var payDeadline = ""
    var expansionRegion3 = ""
    var checkDigitJpqr = ""
    var publicmoneySupplyTaxGroupName = ""
    var publicmoneyTaxitemName = ""
    var publicmoneyPeriodName = ""
    var supplyDeadlineConfirmationFlag = ""
}
