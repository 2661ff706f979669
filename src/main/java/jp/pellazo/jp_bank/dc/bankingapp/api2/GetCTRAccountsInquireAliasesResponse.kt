package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.FormField
import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @property aliasEntryInformationCount 別名情報件数
 * @property aliasEntryCapableOptionCount 別名登録可能選択件数
 * @property bankProcessingNumber 金融機関処理番号
 * @property aliasEntryInformation 別名情報
 * @property aliasEntryCapableOption 別名登録可能選択
 */
@JsonClass(generateAdapter = true)
data class GetCTRAccountsInquireAliasesResponse(
    @Json(name = "alias_entry_information_count") val aliasEntryInformationCount: String,
    @Json(name = "alias_entry_capable_option_count") val aliasEntryCapableOptionCount: String,
    @Json(name = "bank_processing_number") val bankProcessingNumber: String = "",
    @Json(name = "alias_entry_information") val aliasEntryInformation: List<GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail>,
    @Json(name = "alias_entry_capable_option") val aliasEntryCapableOption: List<GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail>
) : ResponseData()
