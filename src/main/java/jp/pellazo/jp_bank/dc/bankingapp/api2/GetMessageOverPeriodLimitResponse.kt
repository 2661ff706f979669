package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 期限超過お知らせレスポンス（Get Message Over Period Limit Response）。
 */
@JsonClass(generateAdapter = true)
data class GetMessageOverPeriodLimitResponse(

    /** お知らせ文言 */
    @Json(name = "contents")
    val contents: GetMessageWordingResponseDetail
) : ResponseData()
