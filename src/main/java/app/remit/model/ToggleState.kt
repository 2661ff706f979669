package app.remit.model

/**
 * On/off flag sent to and read from the API.
 */
enum class ToggleState(val code: String) {
    OFF("0"),
    ON("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
