package constants

/**
 * Whether automatic financing (overdraft) may cover a transfer: auto_financing_flag and auto_financing_occurrence_flag.
 */
enum class AutoFinancingFlag(val code: String) {
    AUTO_FINANCING_UNUSED("0"),
    AUTO_FINANCING_USED("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
