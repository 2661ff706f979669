package constants

/** Whether a one-time password / confirmation code is sent for the first time or again (first_flag). */
enum class ResendReason(val code: String) {
    NOTIFY_AGAIN("0"),
    INITIAL("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
