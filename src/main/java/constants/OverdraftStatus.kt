package constants

/** Status of an overdraft contract: normal, or repayment delayed. */
enum class OverdraftStatus(val code: String) {
    NORMAL("1"),
    DELAY("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
