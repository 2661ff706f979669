package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * GetMPNInquiryPaymentレスポンスのJSON構造に対応するデータクラス。
 */
@JsonClass(generateAdapter = true)
data class GetMPNInquiryPaymentResponse(

    @field:Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @field:Json(name = "company_authentication_part")
    val companyAuthenticationPart: String,

    @field:Json(name = "supply_money_part")
    val supplyMoneyPart: String,

    @field:Json(name = "company_authentication_code")
    val companyAuthenticationCode: String,

    @field:Json(name = "pay_form_type")
    val payFormType: String,

    @field:Json(name = "customer_name_canat")
    val customerNameCanat: String?,

    @field:Json(name = "customer_name_kanji")
    val customerNameKanji: String?,

    @field:Json(name = "company_authentication_name_canat")
    val companyAuthenticationNameCanat: String?,

    @field:Json(name = "company_authentication_name_kanji")
    val companyAuthenticationNameKanji: String?,

    @field:Json(name = "receipt_ad_date")
    val receiptAdDate: String,

    @field:Json(name = "inquiry_time")
    val inquiryTime: String,

    @field:Json(name = "private_request_information_count")
    val privateRequestInformationCount: String,

    @field:Json(name = "local_government_request_information_count")
    val localGovernmentRequestInformationCount: String,

    @field:Json(name = "treasury_request_information_count")
    val treasuryRequestInformationCount: String,

    @field:Json(name = "local_government_optional_information")
    val localGovernmentOptionalInformation: String?,

    @field:Json(name = "receipt_deadline_ad_date")
    val receiptDeadlineAdDate: String?,

    @field:Json(name = "supply_method_part")
    val supplyMethodPart: String?,

    @field:Json(name = "pay_unpaid_1")
    val payUnpaid1: String?,

    @field:Json(name = "pay_unpaid_2")
    val payUnpaid2: String?,

    @field:Json(name = "pay_unpaid_3")
    val payUnpaid3: String?,

    @field:Json(name = "select_propriety_1")
    val selectPropriety1: String?,

    @field:Json(name = "select_propriety_2")
    val selectPropriety2: String?,

    @field:Json(name = "select_propriety_3")
    val selectPropriety3: String?,

    @field:Json(name = "transfer_account_id_branch")
    val transferAccountIdBranch: String,

    @field:Json(name = "transfer_account_number")
    val transferAccountNumber: String,

    @field:Json(name = "transfer_account_second_cd")
    val transferAccountSecondCd: String?,

    @field:Json(name = "fee_specific_part")
    val feeSpecificPart: String,

    @field:Json(name = "basic_fee_calculation_part")
    val basicFeeCalculationPart: String,

    @field:Json(name = "fee_check_result_part_1")
    val feeCheckResultPart1: String?,

    @field:Json(name = "fee_collection_part_1")
    val feeCollectionPart1: String?,

    @field:Json(name = "company_authentication_notification_fee_part_1")
    val companyAuthenticationNotificationFeePart1: String?,

    @field:Json(name = "fee_check_result_part_2")
    val feeCheckResultPart2: String?,

    @field:Json(name = "fee_collection_part_2")
    val feeCollectionPart2: String?,

    @field:Json(name = "company_authentication_notification_fee_part_2")
    val companyAuthenticationNotificationFeePart2: String?,

    @field:Json(name = "fee_check_result_part_3")
    val feeCheckResultPart3: String?,

    @field:Json(name = "fee_collection_part_3")
    val feeCollectionPart3: String?,

    @field:Json(name = "company_authentication_notification_fee_part_3")
    val companyAuthenticationNotificationFeePart3: String?,

    @field:Json(name = "details_flag_content_1_canat")
    val detailsFlagContent1Canat: String?,

    @field:Json(name = "details_flag_content_1_kanji")
    val detailsFlagContent1Kanji: String?,

    @field:Json(name = "details_flag_content_2_canat")
    val detailsFlagContent2Canat: String?,

    @field:Json(name = "details_flag_content_2_kanji")
    val detailsFlagContent2Kanji: String?,

    @field:Json(name = "company_authentication_auto_financing_propriety")
    val companyAuthenticationAutoFinancingPropriety: String,

    @field:Json(name = "receipt_clearing_method_part")
    val receiptClearingMethodPart: String,

    @field:Json(name = "company_authentication_customer_number")
    val companyAuthenticationCustomerNumber: String?,

    @field:Json(name = "confirmation_number")
    val confirmationNumber: String?,

    @field:Json(name = "private_transaction_list")
    val privateTransactionList: List<GetMPNInquiryPaymentResponsePrivateTransactionDetail>,

    @field:Json(name = "local_government_transaction_list")
    val localGovernmentTransactionList: List<GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail>,

    @field:Json(name = "treasury_transaction_list")
    val treasuryTransactionList: List<GetMPNInquiryPaymentResponseTreasuryTransactionDetail>

) : ResponseData()
