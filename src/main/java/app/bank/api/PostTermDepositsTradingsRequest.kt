package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request parameters for the term deposits tradings API.
 * 定期預金取引APIのリクエストパラメータです。
 *
 * @property tokenKey The access token
 *                  アクセストークン
 * @property bankProcessingNumber The bank processing number
 *                               銀行処理番号
 * @property inputSavingsTypePart The input savings type part
 */
data class PostTermDepositsTradingsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",
    @FormField(name = "input_savings_type_part")
    var inputSavingsTypePart: String = "",
): BaseRequest()
