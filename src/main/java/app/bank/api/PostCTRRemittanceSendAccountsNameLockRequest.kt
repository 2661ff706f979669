/*
 * Describes the remittance lock request: one bearer header field and seventeen string form fields.
 * The first form fields cover the sender's side: processing number, remittee method part, amount,
 * account type part and the withdrawer name. The rest describe the payee by name, mail, phone,
 * account ID, bank, branch, account type and number, plus value provider and value fields.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * The property remitteeAccountNameCanat carries the form name remitter_account_name_canat. Every
 * field defaults to an empty string, and the data class compares and copies all eighteen
 * properties.
 */
data class PostCTRRemittanceSendAccountsNameLockRequest(
    // ヘッダー
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    /// フォーム
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",

    @FormField(name = "cotra_remittee_method_part")
    var cotraRemitteeMethodPart: String = "",

    // 送金金額
    @FormField(name = "remittee_amount")
    var remitteeAmount: String = "",

    // 預金種目部分形式
    @FormField(name = "remitter_account_type_part")
    var remitterAccountTypePart: String = "",

    // 出金人名
    @FormField(name = "remitter_account_name_canat")
    var remitteeAccountNameCanat: String = "",

    /// 被仕向先情報
    // 受取人名(漢字)
    @FormField(name = "remittee_account_name_kanji")
    var remitteeAccountNameKanji: String = "",

    // 受取人名
    @FormField(name = "remittee_name")
    var remitteeName: String = "",

    // 受取人メールアドレス
    @FormField(name = "remittee_mail_address")
    var remitteeMailAddress: String = "",

    // 受取人電話番号
    @FormField(name = "remittee_tell_number")
    var remitteeTellNumber: String = "",

    @FormField(name = "remittee_account_id")
    var remitteeAccountId: String = "",

    // 受取人金融機関コード
    @FormField(name = "remittee_bank_code")
    var remitteeBankCode: String = "",

    // 受取人支店コード
    @FormField(name = "remittee_branch_code")
    var remitteeBranchCode: String = "",

    // 受取人口座種別部分形式
    @FormField(name = "remittee_account_type_part")
    var remitteeAccountTypePart: String = "",

    // 受取人口座番号
    @FormField(name = "remittee_account_number")
    var remitteeAccountNumber: String = "",

    @FormField(name = "remittee_value_provider_id")
    var remitteeValueProviderId: String = "",

    @FormField(name = "remittee_value_id")
    var remitteeValueId: String = "",

    @FormField(name = "remittee_value_specific_optional_item")
    var remitteeValueSpecificOptionalItem: String = ""

) : BaseRequest()
