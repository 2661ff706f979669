package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * ダイレクト利用上限のお知らせレスポンス（Get Message Direct Use Limit Response）。
 */
@JsonClass(generateAdapter = true)
data class GetMessageDirectUseLimitResponse(

    /** お知らせ文言 */
    @Json(name = "contents")
    val contents: GetMessageWordingResponseDetail
) : ResponseData()
