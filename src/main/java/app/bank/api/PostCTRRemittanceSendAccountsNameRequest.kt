package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every field is a String defaulting to "", so the amount, codes and dates are sent exactly as the
 * caller formats them. The account's token goes in the Authorization header. Every other property becomes a
 * form field under its annotated key, which is the name the server matches, not the property name.
 */
data class PostCTRRemittanceSendAccountsNameRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField("cotra_remittee_method_part")
    var cotraRemitteeMethodPart: String = "",

    @FormField("remittee_amount")
    var remitteeAmount: String = "",

    @FormField("remitter_account_type_part")
    var remitterAccountTypePart: String = "",

    @FormField("remitter_account_name_canat")
    var remitteeAccountNameCanat: String = "",

    @FormField("remittee_account_name_kanji")
    var remitteeAccountNameKanji: String = "",

    @FormField("remittee_mail_address")
    var remitteeMailAddress: String = "",

    @FormField("remittee_tell_number")
    var remitteeTellNumber: String = "",

    @FormField("remittee_account_id")
    var remitteeAccountId: String = "",

    @FormField("remittee_bank_code")
    var remitteeBankCode: String = "",

    @FormField("remittee_branch_code")
    var remitteeBranchCode: String = "",

    @FormField("remittee_account_type_part")
    var remitteeAccountTypePart: String = "",

    @FormField("remittee_account_number")
    var remitteeAccountNumber: String = "",

    @FormField("remittee_value_provider_id")
    var remitteeValueProviderId: String = "",

    @FormField("remittee_value_id")
    var remitteeValueId: String = "",

    @FormField("remittee_value_specific_optional_item")
    var remitteeValueSpecificOptionalItem: String = "",

    @FormField("remittee_record_id")
    var remitteeRecordId: String = "",

    @FormField("remittee_histories_handling_date")
    var remitteeHistoriesHandlingDate: String = "",

    @FormField("remittee_histories_bank_processing_number")
    var remitteeHistoriesBankProcessingNumber: String = ""
) : BaseRequest()
