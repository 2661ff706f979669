package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Carries only the bearer token and processing number, both defaulting to empty.
 */
data class GetCTRRemittanceHistoryRequest (

    //ヘッダー項目
    /**
     * アクセストークン：header 空白と「Bearer」を設定し、その後に Access Token を設定する 例：Bearer 12345ABCDE
     */
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    //フォーム項目
    /**
     * 銀行用処理番号：form 銀行処理識別用の番号
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
) :  BaseRequest()
