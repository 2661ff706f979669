package app.constants

/**
 * Processing part (processing_part) sent when a remittee is registered to or deleted from the
 * remittee list after a transfer.
 */
enum class ProcessingPart(val code: String) {
    REGIST("1"),
    DELETE("2");

    fun code(): String = code

    fun value(): String = code
}
