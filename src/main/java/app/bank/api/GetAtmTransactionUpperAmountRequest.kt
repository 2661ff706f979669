/*
 * Request carrying just a bearer token under the Authorization annotation.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField

data class GetAtmTransactionUpperAmountRequest(
    @property:BearerField("Authorization") var tokenKey: String = ""
) : BaseRequest()
