/*
 * Gathers the bearer token and sixteen form fields that describe a transfer to another bank: the
 * remittee's bank, branch and account, the amount, a contact number, client and remittee names,
 * and a non-resident flag. Bank and branch names each come as a separate canat field and kanji
 * field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every value is a String, the amount included, so whoever fills it supplies the amount as text.
 * remitteeAmount alone defaults to "0" rather than empty, and bankProcessingNumber alone is
 * nullable, so only it can be set to null.
 */
data class PostExternalTransfersAccountNameLockRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    @FormField(name = "outer_bank_transfer_method_part")
    var outerBankTransferMethodPart: String = "",

    @FormField(name = "remittee_record_id")
    var remitteeRecordId: String = "",

    @FormField(name = "remittee_bank_code")
    var remitteeBankCode: String = "",

    @FormField(name = "remittee_bank_name_canat")
    var remitteeBankNameCanat: String = "",

    @FormField(name = "remittee_bank_name_kanji")
    var remitteeBankNameKanji: String = "",

    @FormField(name = "remittee_branch_code")
    var remitteeBranchCode: String = "",

    @FormField(name = "remittee_branch_name_canat")
    var remitteeBranchNameCanat: String = "",

    @FormField(name = "remittee_branch_name_kanji")
    var remitteeBranchNameKanji: String = "",

    @FormField(name = "remittee_account_type_part")
    var remitteeAccountTypePart: String = "",

    @FormField(name = "remittee_account_number")
    var remitteeAccountNumber: String = "",

    @FormField(name = "remittee_amount")
    var remitteeAmount: String = "0",

    @FormField(name = "contact_tell_number")
    var contactTellNumber: String = "",

    @FormField(name = "client_name_canat")
    var clientNameCanat: String = "",

    @FormField(name = "remittee_name_canat")
    var remitteeNameCanat: String = "",

    @FormField(name = "remitter_foreign_exchange_act_non_resident_flag")
    var remitterForeignExchangeActNonResidentFlag: String = "",

    ) : BaseRequest()
