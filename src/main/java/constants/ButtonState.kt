package constants

/** State of a home button as the server sends it: not shown, shown inactive, shown active. */
enum class ButtonState(val code: String) {
    NONE("0"),
    INACTIVE("1"),
    ACTIVE("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
