package constants

/**
 * Entry / usage status of a service as the server sends it (cotra_entry_status and the like).
 */
enum class UsageStatus(val code: String) {
    UNUSED("0"),
    USED("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
