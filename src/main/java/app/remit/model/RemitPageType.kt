package app.remit.model

/**
 * Kind of page transfer chosen on the remit top: read, input or paperless; also the payment
 * flows (slip payment, public money QR) that pass through the same account selection.
 */
enum class RemitPageType(val code: String) {
    PAGE_READ("1"),
    PAGE_INPUT("2"),
    PAPER_LESS("3"),
    PAYMENT("4"),
    PUBLIC_MONEY_QR("5");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
