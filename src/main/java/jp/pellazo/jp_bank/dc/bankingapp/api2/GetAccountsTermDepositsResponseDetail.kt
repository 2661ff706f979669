/*
 * Holds one entry of the transactions array as an immutable data class whose constructor
 * parameters follow the JSON keys in order. GetAccountsTermDepositsResponseDetailJsonAdapter reads
 * and writes exactly these keys in the same order and builds instances by passing arguments to
 * this constructor by position.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Non-null properties must appear in the JSON with a non-null value or the adapter rejects the
 * object. The five nullable properties (handlingOfInterimInterest, originalDepositDate,
 * originalDespositAmount, depositPeriodName, newFlatRatePart) become null both when the key is
 * absent and when it holds null.
 */
@JsonClass(generateAdapter = true)
data class GetAccountsTermDepositsResponseDetail(

    @Json(name = "automatic_loan")
    val automaticLoan: Boolean,

    @Json(name = "certificate_number")
    val certificateNumber: String,

    @Json(name = "deposit_amount")
    val depositAmount: Long,

    @Json(name = "deposit_date")
    val depositDate: String,

    @Json(name = "handling_at_maturity")
    val handlingAtMaturity: String,

    @Json(name = "handling_of_interim_interest")
    val handlingOfInterimInterest: String?,

    @Json(name = "has_tax")
    val hasTax: Boolean,

    @Json(name = "interest_rate_str")
    val interestRateStr: String,

    @Json(name = "interest_rate")
    val interestRate: Double,

    @Json(name = "maturity_date")
    val maturityDate: String,

    @Json(name = "original_deposit_date")
    val originalDepositDate: String?,

    @Json(name = "original_desposit_amount")
    val originalDespositAmount: Long?,

    @Json(name = "product_name")
    val productName: String,

    @Json(name = "transaction_id")
    val transactionId: String,

    @Json(name = "ledger_savings_type_part")
    val ledgerSavingsTypePart: String,

    @Json(name = "ledger_maturity_time_handling_code")
    val ledgerMaturityTimeHandlingCode: String,

    @Json(name = "intermediate_interest_pay_unpaid")
    val intermediateInterestPayUnpaid: String,

    @Json(name = "first_deposit_information_flag_existence")
    val firstDepositInformationFlagExistence: String,

    @Json(name = "new_account_part")
    val newAccountPart: String,

    @Json(name = "deposit_period_name")
    val depositPeriodName: String?,

    @Json(name = "new_flat_rate_part")
    val newFlatRatePart: String?,

    ) : ResponseData()
