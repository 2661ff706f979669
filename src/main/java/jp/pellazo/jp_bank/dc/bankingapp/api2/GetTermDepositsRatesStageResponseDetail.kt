package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * レスポンス用データクラス「定期預金利率情報２－１」
 *
 * @property regularStageRate 段階別金利
 * @property regularStageBaseAmount 段階別基準金額
 *
 */
@JsonClass(generateAdapter = true)
data class GetTermDepositsRatesStageResponseDetail(

    @Json(name = "regular_stage_rate")
    val regularStageRate: String,

    @Json(name = "regular_stage_base_amount")
    val regularStageBaseAmount: String,

    ) : ResponseData()
