/*
 * Holds the bearer token and the bank processing number as annotated request fields, each an empty
 * string unless set.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetAtmMaximumAmountRequest(
  @field:BearerField(name = "Authorization") var tokenKey: String = "",
  @field:FormField(name = "bank_processing_number")
  var bankProcessingNumber: String = ""
) : BaseRequest()
