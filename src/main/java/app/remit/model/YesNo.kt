package app.remit.model

/**
 * Yes/no flag sent to and read from the API.
 */
enum class YesNo(val code: String) {
    NO("0"),
    YES("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code

    /** The code, under the name the consent screens read. */
    val flag: String
        get() = code
}
