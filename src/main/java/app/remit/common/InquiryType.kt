package app.remit.common

/**
 * Inquiry type of a payment inquiry: normal inquiry or the inquiry after finishing.
 */
enum class InquiryType(val code: String) {
    NORMAL("1"),
    FINISH("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
