/*
 * Holds the three form values for refreshing an access token. Unlike the other requests, it has no
 * Authorization field.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField

data class PostRefreshAccessTokenRequest(
    @FormField("grant_type")
    var grantType: String = "",

    @FormField("client_id")
    var clientId: String = "",

    @FormField("refresh_token")
    var refreshToken: String = ""
) : BaseRequest()
