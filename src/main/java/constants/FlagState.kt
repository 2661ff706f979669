package constants

/** A flag the server sends as "1" when set and "0" when not (non-resident, charge confirm and the like). */
enum class FlagState(val code: String) {
    UNSET("0"),
    SET("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
