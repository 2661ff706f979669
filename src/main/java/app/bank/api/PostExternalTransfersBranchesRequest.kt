/*
 * Carries a bearer token and nine form fields keyed by their annotation names, each defaulting to
 * an empty string.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * dcSignatureCode, dcSignatureDateTime, okyakusamaBangou and kigouBangou are val, so only
 * construction or copy can set them; bankProcessingNumber alone may be null.
 */
data class PostExternalTransfersBranchesRequest(
    @property:BearerField("Authorization") var tokenKey: String = "",
    @property:FormField("bank_processing_number") var bankProcessingNumber: String? = "",
    @property:FormField("bank_code") var bankCode: String = "",
    @property:FormField("bank_additional_code") var bankAdditionalCode: String = "",
    @property:FormField("search_branch_name_canat") var searchBranchNameCanat: String = "",
    @property:FormField("dcSignatureCode") val dcSignatureCode: String = "",
    @property:FormField("dcSignatureDateTime") val dcSignatureDateTime: String = "",
    @property:FormField("okyakusamaBangou") val okyakusamaBangou: String = "",
    @property:FormField("kigouBangou") val kigouBangou: String = "",
    @property:FormField("branch_inquiry_handling_part") var branchInquiryHandlingPart: String = ""
) :
    BaseRequest()
