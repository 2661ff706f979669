/*
 * Fields for looking up the name on an internal transfer's receiving account. Every value is a
 * string that defaults to empty, so amounts and flags are carried as text.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Each form field maps to a snake_case key, and the remitter non-resident flag under the foreign
 * exchange act is also a plain string.
 */
data class PostInternalTransfersSendAccountsNameRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "transfer_method_part")
    var transferMethodPart: String = "",
    @field:FormField(name = "remittee_record_id")
    var remitteeRecordId: String = "",
    @field:FormField(name = "trade_part")
    var tradePart: String = "",
    @field:FormField(name = "remittee_account_id")
    var remitteeAccountId: String = "",
    @field:FormField(name = "remittee_amount")
    var remitteeAmount: String = "",
    @field:FormField(name = "client_name")
    var clientName: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    @field:FormField(name = "remitter_foreign_exchange_act_non_resident_flag")
    var remitterForeignExchangeActNonResidentFlag: String = ""
): BaseRequest()
