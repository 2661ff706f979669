package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 強制遷移お知らせレスポンス（Get Message Force Jump Response）。
 */
@JsonClass(generateAdapter = true)
data class GetMessageForceJumpResponse(

    /** お知らせ文言 */
    @Json(name = "contents")
    val contents: GetMessageWordingResponseDetail
) : ResponseData()
