/*
 * Holds what is sent to change the phone number: the phone number, an out-of-band status handle
 * and a bank processing number, plus the token tagged as the Authorization bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostShotodokeChangePhoneNumberRequest(
    @field:BearerField("Authorization")
    var tokenKey: String = "",
    @field:FormField("tell_number")
    var tellNumber: String = "",
    @field:FormField("oob_status_handle")
    var oobStatusHandle: String = "",
    @field:FormField("bank_processing_number")
    var bankProcessingNumber: String = ""
): BaseRequest()
