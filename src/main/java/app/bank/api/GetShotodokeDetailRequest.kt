/*
 * Request data holding the bearer token and the bank processing number, both empty strings unless
 * set.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetShotodokeDetailRequest(
  @field:BearerField(name = "Authorization") var tokenKey: String = "",
  @field:FormField(name = "bank_processing_number")
  var bankProcessingNumber: String = ""
) : BaseRequest()
