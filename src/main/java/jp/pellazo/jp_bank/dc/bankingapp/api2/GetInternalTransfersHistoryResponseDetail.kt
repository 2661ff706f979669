package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 照会結果レスポンス明細情報
 */
@JsonClass(generateAdapter = true)
@Suppress("PropertyName")
data class GetInternalTransfersHistoryResponseDetail(

    @Json(name = "atm_remittance_update_results")
    val atmRemittanceUpdateResults: String?,

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "channel")
    val channel: String,

    @Json(name = "client_name")
    val clientName: String?,

    @Json(name = "detail_vote")
    val detailVote: String?,

    @Json(name = "message")
    val message: String?,

    @Json(name = "remittance_entry_flag")
    val remittanceEntryFlag: String,

    @Json(name = "remittee_account_id")
    val remitteeAccountId: String,

    @Json(name = "remittee_account_name_canat")
    val remitteeAccountNameCanat: String?,

    @Json(name = "remittee_account_name_kanji")
    val remitteeAccountNameKanji: String?,

    @Json(name = "remittee_amount")
    val remitteeAmount: Long,

    @Json(name = "remittee_branch_code")
    val remitteeBranchCode: String,

    @Json(name = "remittee_charge")
    val remitteeCharge: Long,

    @Json(name = "remittee_designated_date")
    val remitteeDesignatedDate: String?,

    @Json(name = "remittee_number")
    val remitteeNumber: String,

    @Json(name = "send_remittee_account_id")
    val sendRemitteeAccountId: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "total_amount")
    val totalAmount: Long,

    @Json(name = "trade")
    val trade: String,

    @Json(name = "transfer_method_part")
    val transferMethodPart: String,

    @Json(name = "consumption_tax_flag_part")
    val consumptionTaxFlagPart: String,

    @Json(name = "consumption_tax_rate")
    val consumptionTaxRate: String,

    @Json(name = "consumption_tax")
    val consumptionTax: String,
) : ResponseData()
