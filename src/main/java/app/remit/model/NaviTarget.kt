package app.remit.model

/**
 * History key that opens the remit history list on its remit or payment tab.
 */
enum class NaviTarget(val code: String) {
    REMIT("1"),
    PAY("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
