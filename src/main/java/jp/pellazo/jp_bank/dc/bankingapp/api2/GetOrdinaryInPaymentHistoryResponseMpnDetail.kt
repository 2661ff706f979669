package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 通常払込入金履歴照会
 * Response Detailパラメータ(mpn)
 */
@JsonClass(generateAdapter = true)
data class GetOrdinaryInPaymentHistoryResponseMpnDetail(
    // 取引日付
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    // 取引時刻
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // チャネル
    @Json(name = "channel")
    val channel: String,
    // 電文種別区分
    @Json(name = "trade")
    val trade: String,
    // 処理結果区分
    @Json(name = "status")
    val status: String,
    @Json(name = "supply_money_part")
    val supplyMoneyPart: String?,
    // 契約先識別コード
    @Json(name = "company_authentication_code")
    val companyAuthenticationCode: String,
    // 就荷主識別CANAT名称
    @Json(name = "company_authentication_name_canat")
    val companyAuthenticationNameCanat: String?,
    // 収納機関収納機関識別漢字名称
    @Json(name = "company_authentication_name_kanji")
    val companyAuthenticationNameKanji: String?,
    // 就荷主識別番号
    @Json(name = "company_authentication_customer_number")
    val companyAuthenticationCustomerNumber: String?,
    // 払込人請求者名カタカナ
    @Json(name = "customer_name_canat")
    val customerNameCanat: String?,
    // 払込人請求者名漢字
    @Json(name = "customer_name_kanji")
    val customerNameKanji: String?,
    // 請求番号
    @Json(name = "request_number")
    val requestNumber: String,
    // 詳細（請求内容）カタカナ
    @Json(name = "request_content_canat")
    val requestContentCanat: String?,
    // 詳細（請求内容）漢字
    @Json(name = "request_content_kanji")
    val requestContentKanji: String?,
    // 連携先決済区分
    @Json(name = "supply_method_part")
    val supplyMethodPart: String?,
    // 収納金額
    @Json(name = "receipt_amount")
    val receiptAmount: String,
    // 消費税情報の有無フラグ
    @Json(name = "consumption_tax_flag_existence")
    val consumptionTaxFlagExistence: String?,
    // 消費税
    @Json(name = "consumption_tax")
    val consumptionTax: String?,
    @Json(name = "treasury_screen_flag_part")
    val treasuryScreenFlagPart: String?,
    // 延滞金情報の有無フラグ
    @Json(name = "overdue_amount_flag_existence")
    val overdueAmountFlagExistence: String?,
    // 延滞金
    @Json(name = "overdue_amount")
    val overdueAmount: String?,
    // 内税（延滞金）情報の有無フラグ
    @Json(name = "interior_overdue_amount_flag_existence")
    val interiorOverdueAmountFlagExistence: String?,
    // 内税（延滞金）
    @Json(name = "interior_overdue_amount")
    val interiorOverdueAmount: String?,
    // 内税（収納手数料）情報の有無フラグ
    @Json(name = "interior_fee_flag_existence")
    val interiorFeeFlagExistence: String?,
    // 内税（収納手数料）
    @Json(name = "interior_fee")
    val interiorFee: String?,
    // 詳細（内容2）カタカナ
    @Json(name = "details_flag_content_2_canat")
    val detailsFlagContent2Canat: String?,
    // 詳細（内容2）漢字
    @Json(name = "details_flag_content_2_kanji")
    val detailsFlagContent2Kanji: String?,
    // 支払資金 口座番号/店番
    @Json(name = "payout_account_id_branch")
    val payoutAccountIdBranch: String,
    // 支払資金 口座番号
    @Json(name = "payout_number")
    val payoutNumber: String,
    @Json(name = "payout_second_cd")
    val payoutSecondCd: String?,
    // 支払金額
    @Json(name = "pay_amount")
    val payAmount: String,
    // 手数料
    @Json(name = "fee_amount")
    val feeAmount: String?,
    // ゆうちょダイレクトプラス利用フラグ
    @Json(name = "jpbank_direct_plus_utilization_flag")
    val jpbankDirectPlusUtilizationFlag: String?,
    // 消費税率
    @Json(name = "consumption_tax_rate")
    val consumptionTaxRate: String?,
    // 収納（内消費税）
    @Json(name = "collection_interior_consumption_tax")
    val collectionInteriorConsumptionTax: String?,
    // 消費税区分
    @Json(name = "consumption_tax_flag_part")
    val consumptionTaxFlagPart: String?,
    // 合計金額
    @Json(name = "total_amount")
    val totalAmount: String,
    // 条件分岐、通常分区分
    @Json(name = "conditional_normal_code")
    val conditionalNormalCode: String?,
) : ResponseData()
