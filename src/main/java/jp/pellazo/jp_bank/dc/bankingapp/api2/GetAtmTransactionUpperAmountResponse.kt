package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * ATM 取引金上限額の取得
 *
 * @param applicationAtmWithdrawalLimitAmount 申請口座ATM引き出し限定金額
 * @param applicationAtmWithdrawalAccumulationAmount 申請口座ATM引き出し済み金額
 * @param accountId 口座ID
 */
@JsonClass(generateAdapter = true)
data class GetAtmTransactionUpperAmountResponse(

    @Json(name="application_atm_withdrawal_limit_amount")
    val applicationAtmWithdrawalLimitAmount: String,

    @Json(name="application_atm_withdrawal_accumulation_amount")
    val applicationAtmWithdrawalAccumulationAmount: String,

    @Json(name="account_id")
    val accountId: String

) : ResponseData()
