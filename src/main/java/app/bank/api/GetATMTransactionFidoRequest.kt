/*
 * Holds the bearer token for the Authorization header and the amount, kept as a string, for the
 * "amount" form field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class GetATMTransactionFidoRequest(
    // ヘッダー
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    /// フォーム
    // 金額
    @FormField(name = "amount")
    var amount: String = "",

) : BaseRequest()
