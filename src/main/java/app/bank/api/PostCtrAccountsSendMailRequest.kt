/*
 * Request data for the mail call: a bearer token plus three form fields, an alias transaction id,
 * a first flag and a processing number, all empty strings by default.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCtrAccountsSendMailRequest(
  @field:BearerField(name = "Authorization") var tokenKey: String = "",
  @field:FormField(name = "cotra_alias_entry_transaction_id")
  var cotraAliasEntryTransactionId: String = "",
  @field:FormField(name = "first_flag") var firstFlag: String = "",
  @field:FormField(name = "bank_processing_number") var bankProcessingNumber: String = ""
) : BaseRequest()
