/*
 * Request holding one bearer-annotated token and three form-annotated strings, all empty by
 * default; each annotation's name, not the property name, labels that field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCTRAccountsDeleteAliasesRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",

    @field:FormField(name = "alias_record_id")
    var aliasRecordId: String = "",

    @field:FormField(name = "alias_type")
    var aliasType: String = "",

    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""
) : BaseRequest()
