package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GetCTRAccountsInquireAliasesResponse.aliasEntryCapableOption の詳細
 *
 * @property aliasType 別名種別
 * @property alias 別名
 * @property mailAddressRecordId メールアドレスレコードID
 */
@JsonClass(generateAdapter = true)
data class GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail(
    @Json(name = "alias_type") val aliasType: String,
    @Json(name = "alias") val alias: String,
    @Json(name = "mail_address_record_id") val mailAddressRecordId: String?
) : ResponseData() {
}
