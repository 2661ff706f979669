/*
 * Carries the 27 string values of one payment-inquiry request and gives it value semantics. One
 * property is annotated as a bearer field and the other 26 as form fields, each tagged with its
 * wire name, and every one starts as the empty string. equals, hashCode and toString each walk all
 * 27 properties in the same declared order, so equal instances always hash alike. A caller sets
 * the properties it needs on a fresh instance, and nothing here checks that any of them is filled.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Extends BaseRequest through its no-argument constructor. Every property is a var that takes part
 * in hashCode, so changing one while the instance is a key in a hash-based set or map leaves it
 * stored under its old hash.
 */
class MpnInquiryPaymentRequest : BaseRequest() {
    /**
     * Kept apart from the form fields by its BearerField annotation, but it still takes part in
     * equals and hashCode, so two requests that differ only here are unequal.
     */
    @BearerField(name = "Authorization") var tokenKey: String = ""
    /**
     * The string in each FormField is the wire name: renaming the property does not change what is
     * sent, but editing the string does.
     */
    @FormField(name = "bank_processing_number") var bankProcessingNumber: String = ""
    @FormField(name = "company_authentication_name_canat") var companyAuthenticationNameCanat: String = ""
    @FormField(name = "company_authentication_name_kanji") var companyAuthenticationNameKanji: String = ""
    @FormField(name = "supply_money_part") var supplyMoneyPart: String = ""
    @FormField(name = "company_authentication_code") var companyAuthenticationCode: String = ""
    @FormField(name = "company_authentication_customer_number") var companyAuthenticationCustomerNumber: String = ""
    @FormField(name = "confirmation_number") var confirmationNumber: String = ""
    @FormField(name = "supply_part") var supplyPart: String = ""
    /**
     * The three transfer-account values are independent strings, and nothing here checks them
     * against each other.
     */
    @FormField(name = "transfer_account_id_branch") var transferAccountIdBranch: String = ""
    @FormField(name = "transfer_account_number") var transferAccountNumber: String = ""
    @FormField(name = "transfer_account_second_cd") var transferAccountSecondCd: String = ""
    /**
     * The fee fields and the notification-fee field below are separate strings, with no shared
     * value or cross-check here.
     */
    @FormField(name = "fee_specific_part") var feeSpecificPart: String = ""
    @FormField(name = "basic_fee_calculation_part") var basicFeeCalculationPart: String = ""
    @FormField(name = "fee_check_result_part") var feeCheckResultPart: String = ""
    @FormField(name = "fee_collection_part") var feeCollectionPart: String = ""
    @FormField(name = "company_authentication_notification_fee_part") var companyAuthenticationNotificationFeePart: String = ""
    @FormField(name = "request_number") var requestNumber: String = ""
    @FormField(name = "receipt_clearing_id") var receiptClearingId: String = ""
    /**
     * Amounts, dates and the inquiry time are kept as raw strings, so their format is whatever the
     * caller writes, and equality is exact text comparison; for example, "100" and "0100" differ.
     */
    @FormField(name = "receipt_amount") var receiptAmount: String = ""
    @FormField(name = "receipt_ad_date") var receiptAdDate: String = ""
    @FormField(name = "inquiry_time") var inquiryTime: String = ""
    @FormField(name = "supply_method_part") var supplyMethodPart: String = ""
    @FormField(name = "receipt_deadline_ad_date") var receiptDeadlineAdDate: String = ""
    @FormField(name = "company_authentication_auto_financing_propriety") var companyAuthenticationAutoFinancingPropriety: String = ""
    @FormField(name = "receipt_clearing_method_part") var receiptClearingMethodPart: String = ""
    /**
     * This is distinct from bankProcessingNumber above: the two go out under separate wire names
     * and are compared separately.
     */
    @FormField(name = "inquiry_subject_bank_processing_number") var inquirySubjectBankProcessingNumber: String = ""

    /**
     * Checks identity first, then type, then each property in declared order, and returns false at
     * the first mismatch; a difference in tokenKey therefore ends the walk before any form field
     * is read.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Because the class is final, this rejects any other type, including other BaseRequest
            // subclasses whose fields happen to match.
            other !is MpnInquiryPaymentRequest -> return false
            tokenKey != other.tokenKey -> return false
            bankProcessingNumber != other.bankProcessingNumber -> return false
            companyAuthenticationNameCanat != other.companyAuthenticationNameCanat -> return false
            companyAuthenticationNameKanji != other.companyAuthenticationNameKanji -> return false
            supplyMoneyPart != other.supplyMoneyPart -> return false
            companyAuthenticationCode != other.companyAuthenticationCode -> return false
            companyAuthenticationCustomerNumber != other.companyAuthenticationCustomerNumber -> return false
            confirmationNumber != other.confirmationNumber -> return false
            supplyPart != other.supplyPart -> return false
            transferAccountIdBranch != other.transferAccountIdBranch -> return false
            transferAccountNumber != other.transferAccountNumber -> return false
            transferAccountSecondCd != other.transferAccountSecondCd -> return false
            feeSpecificPart != other.feeSpecificPart -> return false
            basicFeeCalculationPart != other.basicFeeCalculationPart -> return false
            feeCheckResultPart != other.feeCheckResultPart -> return false
            feeCollectionPart != other.feeCollectionPart -> return false
            companyAuthenticationNotificationFeePart != other.companyAuthenticationNotificationFeePart -> return false
            requestNumber != other.requestNumber -> return false
            receiptClearingId != other.receiptClearingId -> return false
            receiptAmount != other.receiptAmount -> return false
            receiptAdDate != other.receiptAdDate -> return false
            inquiryTime != other.inquiryTime -> return false
            supplyMethodPart != other.supplyMethodPart -> return false
            receiptDeadlineAdDate != other.receiptDeadlineAdDate -> return false
            companyAuthenticationAutoFinancingPropriety != other.companyAuthenticationAutoFinancingPropriety -> return false
            receiptClearingMethodPart != other.receiptClearingMethodPart -> return false
            // This is the last of the 27 checks, so reaching else means every property matched.
            inquirySubjectBankProcessingNumber != other.inquirySubjectBankProcessingNumber -> return false
            else -> return true
        }
    }

    /**
     * Folds the same 27 properties as equals. The result starts at tokenKey's hash, and each step
     * computes 31 * result plus the next hash, wrapping on Int overflow rather than failing.
     */
    override fun hashCode(): Int {
        var result = tokenKey.hashCode()
        result = 31 * result + bankProcessingNumber.hashCode()
        result = 31 * result + companyAuthenticationNameCanat.hashCode()
        result = 31 * result + companyAuthenticationNameKanji.hashCode()
        result = 31 * result + supplyMoneyPart.hashCode()
        result = 31 * result + companyAuthenticationCode.hashCode()
        result = 31 * result + companyAuthenticationCustomerNumber.hashCode()
        result = 31 * result + confirmationNumber.hashCode()
        result = 31 * result + supplyPart.hashCode()
        result = 31 * result + transferAccountIdBranch.hashCode()
        result = 31 * result + transferAccountNumber.hashCode()
        result = 31 * result + transferAccountSecondCd.hashCode()
        result = 31 * result + feeSpecificPart.hashCode()
        result = 31 * result + basicFeeCalculationPart.hashCode()
        result = 31 * result + feeCheckResultPart.hashCode()
        result = 31 * result + feeCollectionPart.hashCode()
        result = 31 * result + companyAuthenticationNotificationFeePart.hashCode()
        result = 31 * result + requestNumber.hashCode()
        result = 31 * result + receiptClearingId.hashCode()
        result = 31 * result + receiptAmount.hashCode()
        result = 31 * result + receiptAdDate.hashCode()
        result = 31 * result + inquiryTime.hashCode()
        result = 31 * result + supplyMethodPart.hashCode()
        result = 31 * result + receiptDeadlineAdDate.hashCode()
        result = 31 * result + companyAuthenticationAutoFinancingPropriety.hashCode()
        result = 31 * result + receiptClearingMethodPart.hashCode()
        // On a fresh instance every hash is that of the empty string, 0, so the result is 0. With
        // only inquirySubjectBankProcessingNumber set to "a", the result is 97, because every
        // earlier step stays 0 and this last step adds 97 without a multiplier.
        result = 31 * result + inquirySubjectBankProcessingNumber.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in declared order, separated by ", " and closed with ")",
     * tokenKey included.
     */
    override fun toString(): String {
        return buildString {
            // The label is a fixed literal rather than the class name, so it stays the same if the
            // class is renamed.
            append("PostMPNInquiryPaymentTransactionsRequest(")
                .append("tokenKey=").append(tokenKey).append(", ")
                .append("bankProcessingNumber=").append(bankProcessingNumber).append(", ")
                .append("companyAuthenticationNameCanat=").append(companyAuthenticationNameCanat).append(", ")
                .append("companyAuthenticationNameKanji=").append(companyAuthenticationNameKanji).append(", ")
                .append("supplyMoneyPart=").append(supplyMoneyPart).append(", ")
                .append("companyAuthenticationCode=").append(companyAuthenticationCode).append(", ")
                .append("companyAuthenticationCustomerNumber=").append(companyAuthenticationCustomerNumber).append(", ")
                .append("confirmationNumber=").append(confirmationNumber).append(", ")
                .append("supplyPart=").append(supplyPart).append(", ")
                .append("transferAccountIdBranch=").append(transferAccountIdBranch).append(", ")
                .append("transferAccountNumber=").append(transferAccountNumber).append(", ")
                .append("transferAccountSecondCd=").append(transferAccountSecondCd).append(", ")
                .append("feeSpecificPart=").append(feeSpecificPart).append(", ")
                .append("basicFeeCalculationPart=").append(basicFeeCalculationPart).append(", ")
                .append("feeCheckResultPart=").append(feeCheckResultPart).append(", ")
                .append("feeCollectionPart=").append(feeCollectionPart).append(", ")
                .append("companyAuthenticationNotificationFeePart=").append(companyAuthenticationNotificationFeePart).append(", ")
                .append("requestNumber=").append(requestNumber).append(", ")
                .append("receiptClearingId=").append(receiptClearingId).append(", ")
                .append("receiptAmount=").append(receiptAmount).append(", ")
                .append("receiptAdDate=").append(receiptAdDate).append(", ")
                .append("inquiryTime=").append(inquiryTime).append(", ")
                .append("supplyMethodPart=").append(supplyMethodPart).append(", ")
                .append("receiptDeadlineAdDate=").append(receiptDeadlineAdDate).append(", ")
                .append("companyAuthenticationAutoFinancingPropriety=").append(companyAuthenticationAutoFinancingPropriety).append(", ")
                .append("receiptClearingMethodPart=").append(receiptClearingMethodPart).append(", ")
                .append("inquirySubjectBankProcessingNumber=").append(inquirySubjectBankProcessingNumber).append(")")
        }
    }
}
