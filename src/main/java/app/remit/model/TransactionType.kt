package app.remit.model

/**
 * Transaction type of an ATM QR transaction: payment out (withdrawal) or payment in (deposit),
 * as the QR code's two-character transaction code (characters 105-106) gives it.
 */
enum class TransactionType(val code: String) {
    PAYMENT_OUT("01"),
    PAYMENT_IN("02");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
