/*
 * Holds an account ID with its refresh and access tokens, all mutable.
 */
package app.bank.info

// 口座ごとの認証トークン情報
data class AccountAuthInfo(
    var accountId: String = "", // 口座ID
    var refreshToken: String = "", // リフレッシュトークン
    var accessToken: String = "" // アクセストークン
) {
    /**
     * Lists all three fields under m-prefixed labels.
     */
    override fun toString(): String =
        "AccountAuthInfo(mAccountId=$accountId, mRefreshToken=$refreshToken, mAccessToken=$accessToken)"
}
