/*
 * Five conditional normal result codes, "1" to "5". The value property, code() and value() all
 * return the same code string.
 */
package app.remit.model

/**
 * Conditional normal result codes of a payment.
 */
enum class ConditionalNormalCode(val code: String) {
    CONDITIONAL_NORMAL_CODE_1("1"),
    CONDITIONAL_NORMAL_CODE_2("2"),
    CONDITIONAL_NORMAL_CODE_3("3"),
    CONDITIONAL_NORMAL_CODE_4("4"),
    CONDITIONAL_NORMAL_CODE_5("5");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
