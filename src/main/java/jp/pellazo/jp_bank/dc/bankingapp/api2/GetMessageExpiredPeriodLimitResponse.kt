package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 有効期限切れのお知らせレスポンス（Get Message Expired Period Limit Response）。
 */
@JsonClass(generateAdapter = true)
data class GetMessageExpiredPeriodLimitResponse(

    /** お知らせ文言 */
    @Json(name = "contents")
    val contents: GetMessageWordingResponseDetail
) : ResponseData()
