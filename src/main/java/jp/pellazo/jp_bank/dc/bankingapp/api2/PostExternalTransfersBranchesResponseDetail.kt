/*
 * Holds one branch entry with branch_code, branch_name_canat and branch_name_kanji, each a
 * required non-null string mapped through its @Json name.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostExternalTransfersBranchesResponseDetail(
    @Json(name = "branch_code")val branchCode: String,
    @Json(name = "branch_name_canat")val branchNameCanat: String,
    @Json(name = "branch_name_kanji")val branchNameKanji: String
) : ResponseData()
