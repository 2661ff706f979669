/*
 * Carries the form fields for editing a remittee in the CTR remittance flow, with the token held
 * in the Authorization bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * All fields default to empty strings, so a remittee history or record id that is never set stays
 * empty.
 */
data class PostCTRRemittanceEditRemitteesRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField(name = "processing_part")
    var processingPart: String = "",

    @FormField(name = "remittee_histories_handling_date")
    var remitteeHistoriesHandlingDate: String = "",

    @FormField(name = "remittee_histories_bank_processing_number")
    var remitteeHistoriesBankProcessingNumber: String = "",

    @FormField(name = "remittee_record_id")
    var remitteeRecordId: String = "",
) : BaseRequest()
