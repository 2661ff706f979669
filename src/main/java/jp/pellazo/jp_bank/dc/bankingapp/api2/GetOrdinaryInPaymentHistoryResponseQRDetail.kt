package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 通常払込入金履歴照会
 * Response Detailパラメータ(QR)
 */
@JsonClass(generateAdapter = true)
data class GetOrdinaryInPaymentHistoryResponseQRDetail(
    // 公金_取引日付
    @Json(name = "publicmoney_transaction_date")
    val publicMoneyTransactionDate: String,
    // 公金_取引時刻
    @Json(name = "publicmoney_transaction_time")
    val publicMoneyTransactionTime: String,
    // 公金_銀行処理番号
    @Json(name = "publicmoney_bank_processing_number")
    val publicMoneyBankProcessingNumber: String,
    // 公金_チャネル
    @Json(name = "publicmoney_channel")
    val publicMoneyChannel: String,
    // 公金_取扱区分
    @Json(name = "publicmoney_handling")
    val publicMoneyHandling: String,
    // 公金_処理結果
    @Json(name = "publicmoney_result")
    val publicMoneyResult: String,
    // 公金_支払資金_支払金額
    @Json(name = "publicmoney_pay_amount")
    val publicMoneyPayAmount: String,
    // 公金_支払資金_取扱庁番号
    @Json(name = "publicmoney_handling_office_number")
    val publicMoneyHandlingOfficeNumber: String,
    // 公金_振込人等情報_口座番号/店番
    @Json(name = "publicmoney_remitter_account_id_branch_number")
    val publicMoneyRemitterAccountIdBranchNumber: String,
    // 公金_照会情報_案件特定キー
    @Json(name = "publicmoney_matter_specific_key")
    val publicMoneyMatterSpecificKey: String,
    // 公金_照会情報_納付書コード
    @Json(name = "publicmoney_confirmation_number")
    val publicMoneyConfirmationNumber: String,
    // 公金_照会情報_税年
    @Json(name = "publicmoney_taxation_year")
    val publicMoneyTaxationTear: String,
    // 公金_照会情報_課年度
    @Json(name = "publicmoney_subject_year")
    val publicMoneySubjectYear: String,
    // 公金_照会情報_年換算対象期
    @Json(name = "publicmoney_period")
    val publicMoneyPeriod: String,
    // 公金_振込用情報_納期限
    @Json(name = "publicmoney_supply_deadline")
    val publicMoneySupplyDeadline: String,
    // 公金_振込用情報_税目グループ名
    @Json(name = "publicmoney_supply_tax_group_name")
    val publicMoneySupplyTaxGroupName: String?,
    // 公金_振込用情報_税目名
    @Json(name = "publicmoney_taxitem_name")
    val publicMoneyTaxitemName: String?,
    // 公金_振込用情報_期別名
    @Json(name = "publicmoney_period_name")
    val publicMoneyPeriodName: String?,
    // グループ番号
    @Json(name = "group_number")
    val groupNumber: String,
    // 公金_振込用情報
    @Json(name = "publicmoney_supply_part")
    val publicmoneySupplyPart: String,
) : ResponseData()
