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
                      val isFinishedRegister: Boolean = false) {
    /** Whether the user finished registering, as the notification screens ask it. */
    val isActive: Boolean get() = isFinishedRegister
    /** The date of birth (western calendar) under the name the registration screen reads it by. */
    val birthSeireki: String get() = dateOfBirth
    /** The user's name under the name the account screen reads it by. */
    val name: String get() = userName
    /** The date of birth as the PIN input that the add-account screen fills, as registration does. */
    val pin: String get() = dateOfBirth
}
