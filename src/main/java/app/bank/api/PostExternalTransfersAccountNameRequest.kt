/*
 * Request data for an external-transfer account-name call: a bearer token plus form fields for the
 * remittee's bank, branch and account, the amount, a contact number, the client's name and a
 * non-resident flag.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Most fields default to an empty string. The processing number and the two bank and branch
 * "canat" names are nullable and may be set to null. remitteeAmount is held as a String and
 * defaults to "0", not a number.
 */
data class PostExternalTransfersAccountNameRequest(
    @field:BearerField(name = "Authorization")  var tokenKey: String = "",

    @field:FormField(name = "bank_processing_number") var bankProcessingNumber: String? = "",
    @field:FormField(name = "outer_bank_transfer_method_part") var outerBankTransferMethodPart: String = "",
    @field:FormField(name = "remittee_record_id") var remitteeRecordId: String = "",

    @field:FormField(name = "remittee_bank_code") var remitteeBankCode: String = "",
    @field:FormField(name = "remittee_bank_name_canat") var remitteeBankNameCanat: String? = "",
    @field:FormField(name = "remittee_bank_name_kanji") var remitteeBankNameKanji: String = "",
    @field:FormField(name = "remittee_branch_code") var remitteeBranchCode: String = "",
    @field:FormField(name = "remittee_branch_name_canat") var remitteeBranchNameCanat: String? = "",

    @field:FormField(name = "remittee_branch_name_kanji") var remitteeBranchNameKanji: String = "",
    @field:FormField(name = "remittee_account_type_part") var remitteeAccountTypePart: String = "",
    @field:FormField(name = "remittee_account_number") var remitteeAccountNumber: String = "",
    @field:FormField(name = "remittee_amount") var remitteeAmount: String = "0",
    @field:FormField(name = "contact_tell_number") var contactTellNumber: String = "",

    @field:FormField(name = "client_name_canat") var clientNameCanat: String = "",
    @field:FormField(name = "remitter_foreign_exchange_act_non_resident_flag") var remitterForeignExchangeActNonResidentFlag: String = "",
): BaseRequest()
