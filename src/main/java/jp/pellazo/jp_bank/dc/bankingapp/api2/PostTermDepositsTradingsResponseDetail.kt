package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 預入期日別取引情報データ
 */
@JsonClass(generateAdapter = true)
data class PostTermDepositsTradingsResponseDetail(

    /**
     * 【期間満了後】預金利息の計算方法の文字列
     */
    @Json(name = "handling_at_maturity")
    val handlingAtMaturity: String,

    /**
     * 【期中】預金利息の計算方法の文字列
     */
    @Json(name = "handling_of_interim_interest")
    val handlingOfInterimInterest: String?,

    /**
     * 満期時取扱区分表記
     */
    @Json(name = "input_maturity_time_handling_code")
    val inputMaturityTimeHandlingCode: String,

    /**
     * 挨拶文構成区分部
     */
    @Json(name = "greeting_configuration_method_part")
    val greetingConfigurationMethodPart: String,

    ) : ResponseData()
