package status

/**
 * Whether the balance data of a month was downloaded completely (the month still running is incomplete).
 */
enum class DlStatus(val code: String) {
    DL_INCOMPLETE("0"),
    DL_COMPLETED("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
