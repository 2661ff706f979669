package app.remit.model

/**
 * How a registered remittee is sent to: direct or ATM, same bank or outer bank.
 */
enum class RemitChannel(val code: String) {
    DIRECT("1"),
    ATM("2"),
    DIRECT_OUTER_BANK("3"),
    ATM_OUTER_BANK("4");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
