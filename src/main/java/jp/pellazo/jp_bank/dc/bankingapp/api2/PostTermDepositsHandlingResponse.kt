package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期貯金満期時取扱一覧 レスポンス
 */
@JsonClass(generateAdapter = true)
data class PostTermDepositsHandlingResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // 変更日
    @Json(name = "change_date")
    val changeDate: String,
    // 満期時取扱一覧
    @Json(name = "maturity_handling_data_list")
    val maturityHandlingDataList: List<PostTermDepositsHandlingResponseDetail>
) : ResponseData()
