package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * The four signature and customer fields are val, so they are set only at construction. Keys mix
 * snake_case and camelCase, so copy each one exactly.
 */
data class PostExternalTransfersBranchesRequest(
    @field:BearerField("Authorization") var tokenKey: String = "",
    @field:FormField("bank_processing_number") var bankProcessingNumber: String? = "",
    @field:FormField("bank_code") var bankCode: String = "",
    @field:FormField("bank_additional_code") var bankAdditionalCode: String = "",
    @field:FormField("search_branch_name_canat") var searchBranchNameCanat: String = "",
    @field:FormField("dcSignatureCode") val dcSignatureCode: String = "",
    @field:FormField("dcSignatureDateTime") val dcSignatureDateTime: String = "",
    @field:FormField("okyakusamaBangou") val okyakusamaBangou: String = "",
    @field:FormField("kigouBangou") val kigouBangou: String = "",
    @field:FormField("branch_inquiry_handling_part") var branchInquiryHandlingPart: String = ""
) :
    BaseRequest()
