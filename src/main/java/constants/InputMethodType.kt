package constants

/** How a treasury payment was entered: read from the slip or typed in by hand. */
enum class InputMethodType(val code: String) {
    READ("1"),
    MANUAL_INPUT("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
