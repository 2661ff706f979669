package g5

/** Whether an account is registered for cotra (cotra_registration_flag). */
enum class RegistrationType(val code: String) {
    NO_REGISTRATION("0"),
    REGISTERED("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
