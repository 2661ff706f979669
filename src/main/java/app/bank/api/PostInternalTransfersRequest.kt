/*
 * Holds the inputs of an internal transfer: the bearer token goes in the Authorization header, and
 * the rest are named form fields. All of them are mutable Strings that default to empty, so a
 * caller can set only some of them.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * All fifteen properties are non-null Strings, so amounts such as remitteeAmount and charge have
 * no numeric type and no check here. As a data class, its equals, hashCode and copy cover all
 * fifteen properties. Because the properties are var, changing one after the object is placed in a
 * hash-based collection changes its hash.
 */
data class PostInternalTransfersRequest(

    //ヘッダー項目
    /**
     * アクセストークン：header 空白と「Bearer」を設定し、その後に Access Token を設定する 例：Bearer 12345ABCDE
     */
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    //フォーム項目
    /**
     * 振込方法部：form SELECT：官報店コード、普通預金：口座ID、当座預金：口座ID
     */
    @FormField(name = "transfer_method_part")
    var transferMethodPart: String = "",

    /**
     * 振込先指定レコードID：form
     */
    @FormField(name = "remittee_record_id")
    var remitteeRecordId: String = "",
    /**
     * 振込先口座ID：form
     */
    @FormField(name = "remittee_account_id")
    var remitteeAccountId: String = "",

    /**
     * 振込金額：form
     */
    @FormField(name = "remittee_amount")
    var remitteeAmount: String = "",
    /**
     * 顧客名称：form
     */
    @FormField(name = "client_name")
    var clientName: String = "",
    /**
     * メッセージ：form 支払振込人メッセージ
     */
    @FormField(name = "message")
    var message: String = "",
    /**
     * 自動融資部：form
     */
    @FormField(name = "auto_financing_part")
    var autoFinancingPart: String = "",
    /**
     * 状態情報：form
     */
    @FormField(name = "state_infomation")
    var stateInfomation: String = "",
    /**
     * 手数料：form
     */
    @FormField(name = "charge")
    var charge: String = "",
    /**
     * 振込先口座名（漢字／記号）：form 口座漢字名称
     */
    @FormField(name = "remittee_account_name_kanji")
    var remitteeAccountNameKanji: String = "",
    /**
     * 振込先口座名（カナ）：form 口座カナ名称
     */
    @FormField(name = "remittee_account_name_canat")
    var remitteeAccountNameCanat: String = "",
    /**
     * 銀行用処理番号：form 銀行処理識別用の番号
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    /**
     * OOB認証ハンドル：form
     */
    @FormField(name = "oob_status_handle")
    var oobStatusHandle: String = "",

    /**
     * 非居住者宛て送金確認フラグ：form
     */
    @FormField(name = "non_resident_confirmation_flag")
    var nonResidentConfirmationFlag: String = ""

) : BaseRequest()
