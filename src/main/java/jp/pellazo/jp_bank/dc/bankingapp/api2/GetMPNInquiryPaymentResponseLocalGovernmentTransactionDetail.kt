package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * GetMPNInquiryPaymentレスポンスの地方公共団体取引明細に対応するデータクラス。
 */
@JsonClass(generateAdapter = true)
data class GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail(

    @field:Json(name = "receipt_clearing_id")
    val receiptClearingId: String,

    @field:Json(name = "payment_slip_part")
    val paymentSlipPart: String,

    @field:Json(name = "supply_total_amount")
    val supplyTotalAmount: String,

    @field:Json(name = "supply_amount")
    val supplyAmount: String,

    @field:Json(name = "overdue_amount_flag_existence")
    val overdueAmountFlagExistence: String,

    @field:Json(name = "overdue_amount")
    val overdueAmount: String,

    @field:Json(name = "fee_contribution_existence")
    val feeContributionExistence: String,

    @field:Json(name = "supply_content_canat")
    val supplyContentCanat: String?,

    @field:Json(name = "supply_content_kanji")
    val supplyContentKanji: String?

) : ResponseData()
