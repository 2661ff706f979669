package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 期限間近のお知らせレスポンス（Get Message Close To Period Limit Response）。
 */
@JsonClass(generateAdapter = true)
data class GetMessageCloseToPeriodLimitResponse(

    /** お知らせ文言 */
    @Json(name = "contents")
    val contents: GetMessageWordingResponseDetail
) : ResponseData()
