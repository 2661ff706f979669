package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 振込履歴：他行宛て振込の詳細情報
 */
@JsonClass(generateAdapter = true)
data class GetInternalTransfersHistoryResponseOuterBankDetail(
    @Json(name = "outer_bank_bank_processing_date")
    val outerBankBankProcessingDate: String,
    @Json(name = "outer_bank_bank_processing_number")
    val outerBankBankProcessingNumber: String,
    @Json(name = "outer_bank_channel")
    val outerBankChannel: String,
    @Json(name = "outer_bank_trade")
    val outerBankTrade: String,
    @Json(name = "outer_bank_status")
    val outerBankStatus: String,
    @Json(name = "outer_bank_status_name")
    val outerBankStatusName: String,
    @Json(name = "outer_bank_remittee_account_name_canat")
    val outerBankRemitteeAccountNameCanat: String,
    @Json(name = "outer_bank_remittee_designated_date")
    val outerBankRemitteeDesignatedDate: String?,
    @Json(name = "outer_bank_client_name")
    val outerBankClientName: String?,
    @Json(name = "outer_bank_message")
    val outerBankMessage: String?,
    @Json(name = "outer_bank_remittee_amount")
    val outerBankRemitteeAmount: String,
    @Json(name = "outer_bank_remittee_charge")
    val outerBankRemitteeCharge: String,
    @Json(name = "outer_bank_total_amount")
    val outerBankTotalAmount: String,
    @Json(name = "outer_bank_remittance_entry_flag")
    val outerBankRemittanceEntryFlag: String,
    @Json(name = "outer_bank_bank_processing_time")
    val outerBankBankProcessingTime: String,
    @Json(name = "outer_bank_atm_remittance_update_results")
    val outerBankAtmRemittanceUpdateResults: String?,
    @Json(name = "outer_bank_send_remittee_account_id")
    val outerBankSendRemitteeAccountId: String,
    @Json(name = "outer_bank_transfer_method_part")
    val outerBankTransferMethodPart: String,
    @Json(name = "outer_bank_remittee_bank_code")
    val outerBankRemitteeBankCode: String,
    @Json(name = "outer_bank_remittee_bank_name_canat")
    val outerBankRemitteeBankNameCanat: String,
    @Json(name = "outer_bank_remittee_bank_name_kanji")
    val outerBankRemitteeBankNameKanji: String,
    @Json(name = "outer_bank_remittee_branch_code")
    val outerBankRemitteeBranchCode: String,
    @Json(name = "outer_bank_remittee_branch_name_canat")
    val outerBankRemitteeBranchNameCanat: String,
    @Json(name = "outer_bank_remittee_branch_name_kanji")
    val outerBankRemitteeBranchNameKanji: String,
    @Json(name = "outer_bank_remittee_account_type_part")
    val outerBankRemitteeAccountTypePart: String,
    @Json(name = "outer_bank_remittee_account_number")
    val outerBankRemitteeAccountNumber: String,
    @Json(name = "outer_bank_transfer_judgment_information_part")
    val outerBankTransferJudgmentInformationPart: String,
    @Json(name = "outer_bank_contact_tell_number")
    val outerBankContactTellNumber: String,
    @Json(name = "outer_bank_consumption_tax_flag_part")
    val outerBankConsumptionTaxFlagPart: String,
    @Json(name = "outer_bank_consumption_tax_rate")
    val outerBankConsumptionTaxRate: String,
    @Json(name = "outer_bank_consumption_tax")
    val outerBankConsumptionTax: String
) : ResponseData()
