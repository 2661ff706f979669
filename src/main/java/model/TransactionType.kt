/*
 * Maps each overdraft transaction part to its two-digit server code, "01" through "07".
 */
package model

/**
 * Transaction part (transaction_part) of an overdraft (loan) transaction.
 */
enum class TransactionType(val code: String) {
    BORROWING("01"),
    PAYBACK("02"),
    BORROWING_CANCELLED("03"),
    PAYBACK_CANCELLED("04"),
    CORRECTED_BALANCE_INCREASE("05"),
    CORRECTED_BALANCE_DECREASE("06"),
    UN_ALLOWED("07");

    /**
     * value, code() and value() all return code.
     */
    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
