/*
 * Holds one account record from an accounts response, decoded from JSON by a Moshi-generated
 * adapter into an immutable-by-default data class that extends ResponseData. Most fields map to
 * snake_case keys through @Json, while a few take their key from the Kotlin property name.
 * Balances and counts are read as Long and most status flags as String. Screens consume the record
 * through its fields and a set of read-only aliases over the Cotora states. The two var fields are
 * the only state callers can change after decoding.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetAccountsResponse(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "account_name")
    val accountName: String,

    @Json(name = "branch_code")
    val branchCode: String,
    @Json(name = "branch_name")
    val branchName: String,

    @Json(name = "account_type_code")
    val accountTypeCode: String,

    @Json(name = "account_type")
    val accountType: String,

    @Json(name = "account_number")
    val accountNumber: String,

    @Json(name = "currency_code")
    val currencyCode: String,

    @Json(name = "has_passbook")
    val hasPassbook: Boolean,

    @Json(name = "base_date")
    val baseDate: String,

    @Json(name = "base_time")
    val baseTime: String,

    @Json(name = "current_balance")
    val currentBalance: Long,
    @Json(name = "transfer_balance")
    val transferBalance: Long?,
    @Json(name = "withdrawable_balance")
    val withdrawableBalance: Long?,

    @Json(name = "transaction_id")
    val transactionId: String?,

    @Json(name = "jpbank_direct_utilization_flag")
    val jpbankDirectUtilizationFlag: String,


    @Json(name = "jpbank_direct_plus_utilization_flag")
    val jpbankDirectPlusUtilizationFlag: String,

    @Json(name = "has_tax_flag")
    val hasTaxFlag: String,

    @Json(name = "jpbank_card_utilization_flag")
    val jpbankCardUtilizationFlag: String,

    @Json(name = "investment_trust_utilization_flag")
    val investmentTrustUtilizationFlag: String,

    @Json(name = "mortgage_utilization_flag")
    val mortgageUtilizationFlag: String,

    @Json(name = "fido_biometric_utilization_flag")
    val fidoBiometricUtilizationFlag: String,

    @Json(name = "account_entry_date_time")
    val accountEntryDateTime: String?,

    @Json(name = "remittee_free_time")
    val remitteeFreeTime: Long,
    @Json(name = "remittee_accumulation_amount")
    val remitteeAccumulationAmount: Long,
    @Json(name = "remittee_maximum_amount")
    val remitteeMaximumAmount: Long,

    @Json(name = "overdraft_utilization_flag")
    val overdraftUtilizationFlag: String,

    @Json(name = "overdraft_detail_id")
    val overdraftDetailId: String?,

    @Json(name = "account_name_canat")
    val accountNameCanat: String?,

    @Json(name = "individual_corporation_code")
    val individualCorporationCode: String,

    @Json(name = "cmf_debt_retention_flag")
    val cmfDebtRetentionFlag: String,

    @Json(name = "specific_account_utilization_flag")
    val specificAccountUtilizationFlag: String,

    @Json(name = "trade_suspension_jc_flag")
    val tradeSuspensionJcFlag: String,

    @Json(name = "n_code")
    val nCode: String,

    @Json(name = "address_change_flag")
    val addressChangeFlag: String,

    @Json(name = "birth_date_doubt_flag")
    val birthDateDoubtFlag: String,

    @Json(name = "residence_status_alert_part")
    val residenceStatusAlertPart: String,

    @Json(name = "forced_transition_alert_part")
    val forcedTransitionAlertPart: String,

    @Json(name = "jpbank_direct_number")
    val jpbankDirectNumber: String?,

    @Json(name = "account_name_name_kanji")
    val accountNameNameKanji: String?,


    @Json(name = "outer_bank_remittee_free_times")
    val outerBankRemitteeFreeTimes: String?,

    @Json(name = "tell_number")
    val tellNumber: String?,


    @Json(name = "investment_flag")
    val investmentFlag: String,

    val depositAmountSum: Long?,

    val mortgageBaseDate: String = "",
    val mortgageBaseTime: String = "",

    @Json(name = "rating_amount_total")
    val ratingAmountTotal: String?,

    @Json(name = "rating_profit_loss_total")
    val ratingProfitLossTotal: String?,


    @Json(name = "investment_base_date")
    val investmentBaseDate: String?,

    @Json(name = "investment_previous_acquisition_date_time")
    val investmentPreviousAcquisitionDateTime: String?,

    @Json(name = "investment_acquisition_date_time")
    val investmentAcquisitionDateTime: String?,

    @Json(name = "atm_biometric_utilization_status")
    val atmBiometricUtilizationStatus: String,

    @Json(name = "authentication_end_date")
    val authenticationEndDate: String?,


    @Json(name = "authentication_end_time")
    val authenticationEndTime: String?,

    @Json(name = "foreign_exchange_act_non_resident_flag")
    val foreignExchangeActNonResidentFlag: String,

    @Json(name = "ocr_read_method_start_existence")
    val ocrReadMethodStartExistence: String,

    @Json(name = "cotra_utilization_propriety")
    val cotraUtilizationPropriety: String,

    @Json(name = "cotra_entry_status")
    val cotraEntryStatus: String,

    @Json(name = "cotra_alias_entry_existence")
    val cotraAliasEntryExistence: String,

    @Json(name = "cotra_remittee_capable_times")
    val cotraRemitteeCapableTimes: String?,

    @Json(name = "cotra_remittee_capable_amount")
    val cotraRemitteeCapableAmount: String?,

    var colorIndex: Int = 0,

    var cotraUtilizationProprietyChangeShowFlag: Boolean = false

) : ResponseData() {
    /** The account screen's names for the Cotora usage (entry) and alias registration states. */
    val cotraUtilizationFlag: String get() = cotraEntryStatus
    // These getters have no backing field and simply read through to a constructor property. They
    // therefore never drift from the decoded values and add no JSON keys of their own.
    val cotraRegistrationFlag: String get() = cotraAliasEntryExistence
    /** The same states under the names the small-transfer input screens read them by. */
    val processStatus: String get() = cotraUtilizationPropriety
    // usageStatus and cotraUtilizationFlag both return cotraEntryStatus, so the two names always
    // give the same value.
    val usageStatus: String get() = cotraEntryStatus
}

