package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request parameters for starting FIDO authentication without a transaction.
 * FIDO認証開始リクエストのパラメータです。
 *
 * @property tokenKey The access token
 *                    アクセストークン
 * @property bankProcessingNumber The bank processing number
 *                                銀行処理番号
 * @property fidoHandlingPart The FIDO handling part
 *                            FIDOハンドリング区分
 */
data class PostFidoStartNoTransactionRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    @FormField(name = "fido_handling_part")
    var fidoHandlingPart : String = ""
): BaseRequest()
