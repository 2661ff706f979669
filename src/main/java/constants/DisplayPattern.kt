package constants

/** Display pattern of a treasury payment entry (display_pattern). */
enum class DisplayPattern(val code: String) {
    DISPLAY_PATTERN_ONE("1"),
    DISPLAY_PATTERN_TWO("2"),
    MANUAL_INPUT("3");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
