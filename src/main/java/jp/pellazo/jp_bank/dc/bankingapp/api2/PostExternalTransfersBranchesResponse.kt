package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.api.request2.ResponseData

/**
 * 支店一覧取得(外部口座/入出金指示)
 */
@JsonClass(generateAdapter = true)
data class PostExternalTransfersBranchesResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "outer_bank_branch_data_count") val outerBankBranchDataCount: String,
    @Json(name = "outer_bank_branch_data_list") val outerBankBranchDataList: List<PostExternalTransfersBranchesResponseDetail>
) : ResponseData()
