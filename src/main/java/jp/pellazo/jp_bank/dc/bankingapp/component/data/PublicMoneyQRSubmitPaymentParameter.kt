/*
 * Carries a public-money QR payment request's fields as mutable strings; every one starts empty
 * and stays so until the caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 公金QR払込の電文パラメーター: what ATRComponentViewModel.postPublicMoneyQRPaymentSubmit sends.
 */
class PublicMoneyQRSubmitPaymentParameter : BaseParameter() {
    var groupNumber = ""
    var publicmoneySupplyPart = ""
    /**
     * The amount is held as a string rather than a number, so its format is whatever the caller
     * puts in.
     */
    var payMoneyAmount = ""
    var companyAuthenticationIdentifier = ""
    var confirmationNumber = ""
    /**
     * These three check digits are independent strings that nothing here computes or verifies.
     */
    var checkDigit1 = ""
    var checkDigit2 = ""
    var checkDigitJpqr = ""
    var destinationInformationJpqr = ""
    var eltaxUtilizationRegion = ""
    var expansionRegion1 = ""
    var expansionRegion2 = ""
    var expansionRegion3 = ""
    var localTaxAgencyAccountNumber = ""
    var matterSpecificKey = ""
    var payDeadline = ""
    var period = ""
    var publicmoneyFeeContributionPart = ""
    var specificationVersionJpqr = ""
    var stampTaxNecessity = ""
    var staticDynamicFlagJpqr = ""
    var subjectYear = ""
    var supplyDeadline = ""
    var taxOfficeCode = ""
    var taxationYear = ""
}
