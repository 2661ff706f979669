package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * All fields default to empty strings. Both dates are eight-digit yyyyMMdd values. reqHasNextId is
 * meant only for second and later calls.
 */
data class PostAccountsLoanTransactionsRequest(

    //ヘッダー項目
    /**
     * アクセストークン：header 空白と「Bearer」を設定し、その後に Access Token を設定する 例：Bearer 12345ABCDE
     */
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    //フォーム項目
    /**
     * 照会項目部：form 対応しない場合は空文字
     */
    @FormField(name = "inquiry_part")
    var inquiryPart: String = "",

    /**
     * 開始日：form 「YYYYMMDD」形式 - yyyyMMdd
     */
    @FormField(name = "date_from")
    var dateFrom: String = "",

    /**
     * 終了日：form 「YYYYMMDD」形式 - yyyyMMdd
     */
    @FormField(name = "date_to")
    var dateTo: String = "",

    /**
     * 次以降有無請求ID：form 2回目以降に利用
     */
    @FormField(name = "req_has_next_id")
    var reqHasNextId: String = "",
    /**
     * 銀行用処理番号：form 銀行処理識別用の番号
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = ""

) : BaseRequest()
