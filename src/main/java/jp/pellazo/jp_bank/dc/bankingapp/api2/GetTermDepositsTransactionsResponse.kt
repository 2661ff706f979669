package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期預金取引 レスポンス用データクラス
 *
 * @property bankProcessingNumber 銀行処理通番
 * @property transactionResultDataList 取引結果データ
 *
 */
@JsonClass(generateAdapter = true)
data class GetTermDepositsTransactionsResponse(

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "transaction_result_data_list")
    val transactionResultDataList: List<GetTermDepositsTransactionsResponseDetail>,

    ) : ResponseData()
