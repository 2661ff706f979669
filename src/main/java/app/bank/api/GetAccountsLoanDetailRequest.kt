/*
 * Request carrying only a bearer-annotated token, named Authorization, empty by default.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField

data class GetAccountsLoanDetailRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
): BaseRequest()
