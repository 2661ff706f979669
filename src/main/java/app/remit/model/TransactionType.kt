package app.remit.model

/**
 * Transaction type of an ATM QR transaction: payment out (withdrawal) or payment in (deposit).
 */
enum class TransactionType(val code: String) {
    PAYMENT_OUT("1"),
    PAYMENT_IN("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
