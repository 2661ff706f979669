package app.remit.model

/**
 * Flag value that marks a status as not set.
 */
enum class NotFlag(val code: String) {
    NOT("0");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
