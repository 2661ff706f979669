package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期貯金満期時取扱一覧 内の明細
 */
@JsonClass(generateAdapter = true)
data class PostTermDepositsHandlingResponseDetail(
    // 満期時取扱
    @Json(name = "handling_at_maturity")
    val handlingAtMaturity: String,
    // 中間利子の取扱
    @Json(name = "handling_of_interim_interest")
    val handlingOfInterimInterest: String?,
    // 入力時満期時取扱コード
    @Json(name = "input_maturity_time_handling_code")
    val inputMaturityTimeHandlingCode: String
) : ResponseData()
