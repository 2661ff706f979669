/*
 * Holds the token and the four form values that PostInternalTransfersSendAccountsNameLockAPI
 * sends. Each annotation gives the key sent to the server, which differs from the property name.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField
import app.api.request2.HeaderField

data class PostInternalTransfersSendAccountsNameLockRequest(
    @HeaderField(name = "Authorization")
    var tokenKey: String = "",

    @FormField("remittee_account_id")
    var remitteeAccountId: String = "",

    @FormField("remittee_account_name_canat")
    var remitteeAccountNameCanat: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField("remitter_foreign_exchange_act_non_resident_flag")
    var remitterForeignExchangeActNonResidentFlag: String = ""
) : BaseRequest()
