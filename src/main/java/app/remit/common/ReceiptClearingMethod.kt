package app.remit.common

/**
 * How a payment slip was read: by OCR or by manual input.
 */
enum class ReceiptClearingMethod(val code: String) {
    OCR("1"),
    MANUAL_INPUT("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
