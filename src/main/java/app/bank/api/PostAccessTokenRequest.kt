package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField

/**
 * Request parameters for retrieving an access token.
 * アクセストークン取得リクエストのパラメータです。
 *
 * @property grantType The authorization grant type
 *                     認証グラントタイプ
 * @property clientId The client ID
 *                    クライアントID
 * @property code The authorization code
 *                認証コード
 * @property codeVerifier The PKCE code verifier
 *                        PKCEコードベリファイア
 * @property redirectUri The redirect URI
 *                       リダイレクトURI
 */
data class PostAccessTokenRequest(
    @FormField(name = "grant_type")
    var grantType: String = "",
    @FormField(name = "client_id")
    var clientId: String = "",
    @FormField(name = "code")
    var code: String = "",
    @FormField(name = "code_verifier")
    var codeVerifier: String = "",
    @FormField(name = "redirect_uri")
    var redirectUri: String = ""
): BaseRequest()
