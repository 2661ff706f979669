/*
 * Holds one outer-bank entry of the ATM send-accounts response as nine strings, each bound to a
 * snake_case JSON key by @Json. Because every property is a non-null String, its adapter rejects a
 * null value or an absent key for any of the nine.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * It extends ResponseData, so it can be used wherever that type is expected.
 */
@JsonClass(generateAdapter = true)
data class GetInternalTransfersAtmSendAccountsResponseOuterBankDetail(

    @Json(name="outer_bank_atm_remittee_bank_code")
    val outerBankAtmRemitteeBankCode: String,

    @Json(name="outer_bank_atm_remittee_bank_name_kanji")
    val outerBankAtmRemitteeBankNameKanji: String,

    @Json(name="outer_bank_atm_remittee_branch_code")
    val outerBankAtmRemitteeBranchCode: String,

    @Json(name="outer_bank_atm_remittee_branch_name_kanji")
    val outerBankAtmRemitteeBranchNameKanji: String,

    @Json(name="outer_bank_atm_remittee_account_type_part")
    val outerBankAtmRemitteeAccountTypePart: String,

    @Json(name="outer_bank_atm_remittee_account_type_name_kanji")
    val outerBankAtmRemitteeAccountTypeNameKanji: String,

    @Json(name="outer_bank_atm_remittee_account_number_manufactured")
    val outerBankAtmRemitteeAccountNumberManufactured: String,

    @Json(name="outer_bank_atm_remittee_name_canat_manufactured")
    val outerBankAtmRemitteeNameCanatManufactured: String,

    @Json(name="outer_bank_last_remittance_date")
    val outerBankLastRemittanceDate: String

) : ResponseData()
