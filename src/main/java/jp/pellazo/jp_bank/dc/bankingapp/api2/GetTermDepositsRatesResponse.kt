package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 定期預金金利 レスポンス用データクラス
 *
 * @property bankProcessingNumber 銀行処理通番
 * @property flatRateInputSavingsTypePart 定額金利預入種目区分
 * @property flatRateSavingsTypeName 定額金利種目名
 * @property rateDataList1FlatRate 定期預金利率情報１
 * @property rateDataList2Regular 定期預金利率情報２
 *
 */
@JsonClass(generateAdapter = true)
data class GetTermDepositsRatesResponse(

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "flat_rate_input_savings_type_part")
    val flatRateInputSavingsTypePart: String?,

    @Json(name = "flat_rate_savings_type_name")
    val flatRateSavingsTypeName: String?,

    @Json(name = "rate_data_list_1_flat_rate")
    val rateDataList1FlatRate: List<GetTermDepositsRatesList1ResponseDetail>,

    @Json(name = "rate_data_list_2_regular")
    val rateDataList2Regular: List<GetTermDepositsRatesList2ResponseDetail>,

    ) : ResponseData()
