/*
 * Holds what is sent for the internal transfer send-account write, with the token tagged as the
 * Authorization bearer field. Besides a processing part and a bank processing number, it describes
 * the remittee: record and account IDs, account names, memo, date-time, remittee part, bank,
 * branch, account type, account number and name.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Account, bank and branch names each come as a kanji and a canat property under matching field
 * names. Every property defaults to an empty string, so any value that is not set holds empty text
 * rather than null.
 */
data class PostInternalTransfersWriteIbSendAccountsRequest(
    @field:BearerField("Authorization")
    var tokenKey: String = "",
    @field:FormField("processing_part")
    var processingPart: String = "",
    @field:FormField("remittee_record_id")
    var remitteeRecordId: String = "",
    @field:FormField("remittee_account_id")
    var remitteeAccountId: String = "",
    @field:FormField("remittee_account_name_kanji")
    var remitteeAccountNameKanji: String = "",
    @field:FormField("remittee_account_name_canat")
    var remitteeAccountNameCanat: String = "",
    @field:FormField("remittee_memo")
    var remitteeMemo: String = "",
    @field:FormField("remittee_date_time")
    var remitteeDateTime: String = "",
    @field:FormField("bank_processing_number")
    var bankProcessingNumber: String = "",
    @field:FormField("remittee_part")
    var remitteePart: String = "",
    @field:FormField("remittee_bank_code")
    var remitteeBankCode: String = "",
    @field:FormField("remittee_bank_name_canat")
    var remitteeBankNameCanat: String = "",
    @field:FormField("remittee_bank_name_kanji")
    var remitteeBankNameKanji: String = "",
    @field:FormField("remittee_branch_code")
    var remitteeBranchCode: String = "",
    @field:FormField("remittee_branch_name_canat")
    var remitteeBranchNameCanat: String = "",
    @field:FormField("remittee_branch_name_kanji")
    var remitteeBranchNameKanji: String = "",
    @field:FormField("remittee_account_type_part")
    var remitteeAccountTypePart: String = "",
    @field:FormField("remittee_account_number")
    var remitteeAccountNumber: String = "",
    @field:FormField("remittee_name_canat")
    var remitteeNameCanat: String = ""
) : BaseRequest()
