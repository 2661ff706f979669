/*
 * Collects the values for an external transfer post: one bearer token for Authorization and form
 * fields for the remittee's bank, branch and account, the amounts, contact and client names, and
 * transfer status and judgment data. Every value is a string held in a mutable property, so a
 * caller can fill the object in stages before use.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Only bankProcessingNumber is nullable. remitteeAmount and feeAmount default to "0", while every
 * other field defaults to empty, so an amount left unset reads as zero rather than blank.
 */
data class PostExternalTransfersRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField("oob_status_handle")
    var oobStatusHandle: String = "",

    @FormField("outer_bank_transfer_method_part")
    var outerBankTransferMethodPart: String = "",

    @FormField("remittee_record_id")
    var remitteeRecordId: String = "",

    @FormField("remittee_bank_code")
    var remitteeBankCode: String = "",

    @FormField("remittee_bank_name_canat")
    var remitteeBankNameCanat: String = "",

    @FormField("remittee_bank_name_kanji")
    var remitteeBankNameKanji: String = "",

    @FormField("remittee_branch_code")
    var remitteeBranchCode: String = "",

    @FormField("remittee_branch_name_canat")
    var remitteeBranchNameCanat: String = "",

    @FormField("remittee_branch_name_kanji")
    var remitteeBranchNameKanji: String = "",

    @FormField("remittee_account_type_part")
    var remitteeAccountTypePart: String = "",

    @FormField("remittee_account_number")
    var remitteeAccountNumber: String = "",

    @FormField("remittee_amount")
    var remitteeAmount: String = "0",

    @FormField("fee_amount")
    var feeAmount: String = "0",

    @FormField("contact_tell_number")
    var contactTellNumber: String = "",

    @FormField("client_name_canat")
    var clientNameCanat: String = "",

    @FormField("auto_financing_part")
    var autoFinancingPart: String = "",

    @FormField("state_infomation")
    var stateInfomation: String = "",

    @FormField("fee_acquisition_date")
    var feeAcquisitionDate: String = "",

    @FormField("name_inquiry_status")
    var nameInquiryStatus: String = "",

    @FormField("remittee_name_canat")
    var remitteeNameCanat: String = "",

    @FormField("transfer_designated_date")
    var transferDesignatedDate: String = "",

    @FormField("transfer_judgment_information")
    var transferJudgmentInformation: String = "",

    @FormField("transfer_judgment_information_part")
    var transferJudgmentInformationPart: String = "",

    @FormField("non_resident_confirmation_flag")
    var nonResidentConfirmationFlag: String = ""
) : BaseRequest()
