package auth

/**
 * How an ATM transaction is authenticated (atm_authentication_type).
 */
enum class AuthMethod(val code: String) {
    MS_PASSWORD("1"),
    IC_PASSWORD("2"),
    IC_BIOMETRIC("3");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
