/*
 * Holds a bearer token plus three form fields, cotra_alias_entry_transaction_id, first_flag and
 * bank_processing_number, each a mutable string that defaults to empty.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCTRAccountsSendSmsRequest(
    @property:BearerField("Authorization") var tokenKey: String = "",
    @property:FormField("cotra_alias_entry_transaction_id") var cotraAliasEntryTransactionId: String = "",
    @property:FormField("first_flag") var firstFlag: String = "",
    @property:FormField("bank_processing_number") var bankProcessingNumber: String = ""
) : BaseRequest()
