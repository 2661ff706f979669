package constants

/**
 * Registration / utilization flag of an account (fido_biometric_utilization_flag, overdraft_utilization_flag ...).
 */
enum class AccountStatus(val code: String) {
    DELETED("0"),
    REGISTERED("1"),
    NO_RECORD(""),
    UNUSED("0"),
    USED("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
