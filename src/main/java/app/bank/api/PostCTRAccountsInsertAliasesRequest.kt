/*
 * Carries the bearer token plus five form fields for inserting an alias, among them a mail
 * one-time password and an identification code; every property is a mutable String that defaults
 * to empty.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCTRAccountsInsertAliasesRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "cotra_alias_entry_transaction_id")
    var cotraAliasEntryTransactionId: String = "",

    @FormField(name = "alias_type")
    var aliasType: String = "",

    @FormField(name = "mail_one_time_password")
    var mailOneTimePassword: String = "",

    @FormField(name = "identification_code")
    var identificationCode: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""

) : BaseRequest()
