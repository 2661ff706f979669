package model

/**
 * The stored user as RealmManager reads and saves it. UserRecord() is the empty record that
 * userInfo() returns when no user is stored.
 */
data class UserRecord(val userName: String = "",
                      val accountId: String = "",
                      val selectedAccountId: String = "",
                      val codeVerifier: String = "",
                      val accessToken: String = "",
                      val dateOfBirth: String = "",
                      val isFinishedRegister: Boolean = false)
