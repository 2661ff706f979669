package model

/**
 * One stored authentication as RealmManager.accountEntries hands it on: the account, its tokens
 * and whether the authentication is still valid.
 */
data class AccountEntry(val accountId: String,
                        val accessToken: String,
                        val refreshToken: String,
                        val isValidAuth: Boolean)
