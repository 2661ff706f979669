package app.remit.types

/**
 * How the recipient of a page transfer is shown and input.
 */
enum class RecipientInputType(val code: String) {
    MANUAL_INPUT("1"),
    DISPLAY_PATTERN_TWO("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
