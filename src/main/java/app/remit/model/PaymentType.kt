package app.remit.model

/**
 * Kind of payment in the payment history: MPN payment, invoice payment or public money QR payment.
 */
enum class PaymentType(val code: String) {
    MPN("1"),
    PAYMENT("2"),
    PUBLIC_MONEY_QR_PAYMENT("3");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
