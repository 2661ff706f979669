package app.remit.model

/**
 * Payment status of a payment slip or transaction.
 */
enum class PaymentStatus(val code: String) {
    UNPAID("0"),
    PAID("1"),
    CANCELED("2"),
    HANDLING_ESTABLISHED("3"),
    NO_RRECEIVING_ACCOUNT("4"),
    RECIPIENT_CONVENIENCE("5");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
