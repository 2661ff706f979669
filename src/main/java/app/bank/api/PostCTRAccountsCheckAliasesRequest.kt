/*
 * Holds what is sent to check aliases: the token, tagged as the Authorization bearer field, plus
 * alias type, mail address record ID, mail address, phone number and bank processing number.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCTRAccountsCheckAliasesRequest(
    @field:BearerField("Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "alias_type")
    var aliasType: String = "",
    @field:FormField(name = "mail_address_record_id")
    var mailAddressRecordId: String = "",
    @field:FormField(name = "mail_address")
    var mailAddress: String = "",
    @field:FormField(name = "tell_number")
    var tellNumber: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""
): BaseRequest()
