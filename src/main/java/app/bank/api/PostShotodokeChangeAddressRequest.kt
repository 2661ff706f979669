/*
 * Form data for the Shotodoke address change: an Authorization bearer token, an address code, a
 * postal code, a house number, two kanji address lines, a bank processing number and an OOB status
 * handle.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostShotodokeChangeAddressRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "address_code")
    var addressCode: String = "",
    @field:FormField(name = "postal_code")
    var postalCode: String = "",
    @field:FormField(name = "house_number")
    var houseNumber: String = "",
    @field:FormField(name = "kanji_address_1")
    var kanjiAddress1: String = "",
    @field:FormField(name = "kanji_address_2")
    var kanjiAddress2: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    @field:FormField(name = "oob_status_handle")
    var oobStatusHandle: String = ""
): BaseRequest()
