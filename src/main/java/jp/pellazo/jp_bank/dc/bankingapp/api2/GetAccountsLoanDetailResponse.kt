/*
 * Decodes an account's loan detail from snake_case JSON into typed properties through a Moshi
 * adapter, and exposes the account id a second time under another name. As a subclass of
 * ResponseData, an instance can be passed wherever that base type is expected.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetAccountsLoanDetailResponse (
    var accountId: String = "",
    @Json(name = "application_rate")
    val applicationRate: Double,
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "borrowing_balance")
    val borrowingBalance: Long,
    @Json(name = "borrowing_capable_balance")
    val borrowingCapableBalance: String,
    @Json(name = "cms_message_1")
    val cmsMessage1: String?,
    @Json(name = "cms_message_2")
    val cmsMessage2: String?,
    @Json(name = "cms_message_3")
    val cmsMessage3: String?,
    @Json(name = "cms_message_4")
    val cmsMessage4: String?,
    @Json(name = "cms_message_5")
    val cmsMessage5: String?,
    @Json(name = "cms_message_6")
    val cmsMessage6: String?,
    @Json(name = "cms_message_7")
    val cmsMessage7: String?,
    @Json(name = "cms_message_8")
    val cmsMessage8: String?,
    @Json(name = "cms_message_9")
    val cmsMessage9: String?,
    @Json(name = "cms_message_10")
    val cmsMessage10: String?,
    @Json(name = "cms_message_11")
    val cmsMessage11: String?,
    @Json(name = "cms_message_12")
    val cmsMessage12: String?,
    @Json(name = "cms_message_13")
    val cmsMessage13: String?,
    @Json(name = "cms_message_14")
    val cmsMessage14: String?,
    @Json(name = "extremely_amount")
    val extremelyAmount: Long,
    @Json(name = "interest_delay_amount")
    val interestDelayAmount: String,
    @Json(name = "occasional_return_advisability_part")
    val occasionalReturnAdvisabilityPart: String,
    @Json(name = "occasional_return_button_part")
    val occasionalReturnButtonPart: String,
    @Json(name = "overdraft_borrowing_balance")
    val overdraftBorrowingBalance: Long,
    @Json(name = "overdraft_guarantee_number")
    val overdraftGuaranteeNumber: String,
    @Json(name = "overdraft_register")
    val overdraftRegister: String,
    @Json(name = "overdraft_detail_id")
    val overdraftDetailId: String,
    @Json(name = "payback_amount_advisability_part")
    val paybackAmountAdvisabilityPart: String,
    @Json(name = "payback_high_amount")
    val paybackHighAmount: Long,
    @Json(name = "payback_low_amount")
    val paybackLowAmount: Long,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
): ResponseData() {
    /** [accountId] under the name the overdraft return screens read it by. */
    val accountNumber: String get() = accountId
}
