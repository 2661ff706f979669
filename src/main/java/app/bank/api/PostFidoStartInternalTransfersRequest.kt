/*
 * Holds the data for starting a FIDO internal transfer. It has one bearer token annotated for the
 * Authorization header and 24 annotated form fields, each a String that defaults to empty. Like
 * the other BaseRequest types here, it is meant to be read through headers and formFields by an
 * API class.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * All amounts are plain strings, so nothing here checks their format or range. The four signature
 * and customer-number fields are val, unlike the rest, so they can only be set through the
 * constructor or copy(). The form keys mix snake_case and camelCase exactly as annotated.
 */
data class PostFidoStartInternalTransfersRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",

    @FormField("fido_handling_part")
    var fidoHandlingPart: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField("remittee_account_id")
    var remitteeAccountId: String = "",

    @FormField("remittee_account_name_canat")
    var remitteeAccountNameCanat: String = "",

    @FormField("remittee_account_name_kanji")
    var remitteeAccountNameKanji: String = "",

    @FormField("remittee_amount")
    var remitteeAmount: String = "",

    @FormField("remittee_account_number")
    var remitteeAccountNumber: String = "",

    @FormField("payee_account_id")
    var payeeAccountId: String = "",

    @FormField("subscriber_name")
    var subscriberName: String = "",

    @FormField("pay_money_amount")
    var payMoneyAmount: String = "",

    @FormField("company_authentication_identifier")
    var companyAuthenticationIdentifier: String = "",

    @FormField("company_authentication_name_kanji")
    var companyAuthenticationNameKanji: String = "",

    @FormField("company_authentication_name_canat")
    var companyAuthenticationNameCanat: String = "",

    @FormField("receipt_amount")
    var receiptAmount: String = "",

    @FormField("group_number")
    var groupNumber: String = "",

    @FormField("publicmoney_supply_part")
    var publicmoneySupplyPart: String = "",

    @FormField("publicmoney_pay_amount")
    var publicmoneyPayAmount: String = "",

    @FormField("dcSignatureCode")
    val dcSignatureCode: String = "",

    @FormField("dcSignatureDateTime")
    val dcSignatureDateTime: String = "",

    @FormField("okyakusamaBangou")
    val okyakusamaBangou: String = "",

    @FormField("kigouBangou")
    val kigouBangou: String = "",

    @FormField("remittee_mail_address")
    var remitteeMailAddress: String = "",

    @FormField("remittee_tell_number")
    var remitteeTellNumber: String = "",

    @FormField("remittee_value_id")
    var remitteeValueId: String = "",
): BaseRequest()
