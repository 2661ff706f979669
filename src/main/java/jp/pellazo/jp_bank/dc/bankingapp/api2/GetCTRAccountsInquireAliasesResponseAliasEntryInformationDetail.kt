package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GetCTRAccountsInquireAliasesResponse.aliasEntryInformation の詳細
 *
 * @property aliasRecordId 別名レコードID
 * @property aliasType 別名種別
 * @property alias 別名
 * @property deleteNotificationNecessity 削除通知要否
 */
@JsonClass(generateAdapter = true)
data class GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail(
    @Json(name = "alias_record_id") val aliasRecordId: String,
    @Json(name = "alias_type") val aliasType: String,
    @Json(name = "alias") val alias: String,
    @Json(name = "delete_notification_necessity") val deleteNotificationNecessity: String
) : ResponseData() {
}
