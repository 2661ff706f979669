package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * お知らせ文言レスポンス詳細。
 */
@JsonClass(generateAdapter = true)
data class GetMessageWordingResponseDetail(

    /** メッセージエリア1 */
    @Json(name = "message_area1")
    val mMessageArea1: String,

    /** メッセージエリア2 */
    @Json(name = "message_area2")
    val mMessageArea2: String,

    /** メッセージエリア3 */
    @Json(name = "message_area3")
    val mMessageArea3: String
) : ResponseData() {
    /** The three message areas under the names the attention message screens read them by. */
    val messageArea1: String get() = mMessageArea1
    val messageArea2: String get() = mMessageArea2
    val messageArea3: String get() = mMessageArea3
}
