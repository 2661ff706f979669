package constants

/**
 * How the remittee of a cotra (small) remittance is given (cotra_remittee_part; one character, the start of cotra_remittee_method_part).
 */
enum class CTRRemitteePart(val code: String) {
    CTR_ACCOUNT_ID("1"),
    CTR_BRANCH_NAME("2"),
    CTR_OTHER_BANK("3"),
    CTR_VALUE_OPERATOR("4"),
    CTR_ALTERNATE_SIGN_TEL("5"),
    CTR_ALTERNATE_SIGN_ADDR("6");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code

    /** The code, as the key the registration items are kept under. */
    fun key(): String = code
}
