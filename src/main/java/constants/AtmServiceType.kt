package constants

/**
 * The service a FIDO start without a transaction is for, sent as its token.
 */
enum class AtmServiceType(val code: String) {
    ATM_BIOMETRICS("01"),
    ATM_WITHDRAWAL_LIMIT_CHANGE_RAISE("02"),
    CHANGE_ADDRESS("03"),
    CHANGE_TEL_NO("04");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code

    fun a(): String = code
}
