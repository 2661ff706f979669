/*
 * Holds the form fields for an ordinary in-payment inquiry request, covering the payment slip, the
 * payee account and number, the amount, and several data fields. The token is held in the
 * Authorization bearer field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Each value, pay_money_amount included, is a String that defaults to empty, so amounts and codes
 * are kept as text and are not checked here. The annotation names give the field keys, as with
 * jpbank_data or commercial_data_1.
 */
data class PostOrdinaryInPaymentInquiryPaymentRequest(

    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField(name = "payment_slip_id")
    var paymentSlipId: String = "",

    @FormField(name = "mt_id")
    var mtId: String = "",

    @FormField(name = "dt_id")
    var dtId: String = "",

    @FormField(name = "payee_account_id_branch")
    var payeeAccountIdBranch: String = "",

    @FormField(name = "payee_number")
    var payeeNumber: String = "",

    @FormField(name = "payee_second_cd")
    var payeeSecondCd: String = "",

    @FormField(name = "pay_money_amount")
    var payMoneyAmount: String = "",

    @FormField(name = "jpbank_data")
    var jpbankData: String = "",

    @FormField(name = "subscriber_use_data")
    var subscriberUseData: String = "",

    @FormField(name = "commercial_data_1")
    var commercialData1: String = "",

    @FormField(name = "commercial_data_2")
    var commercialData2: String = "",

    @FormField(name = "paperless_flag")
    var paperlessFlag: String = "",

    @FormField(name = "subscriber_name")
    var subscriberName: String = "",

    @FormField(name = "modification_item_distinction_code")
    var modificationItemDistinctionCode: String = ""

) : BaseRequest()
