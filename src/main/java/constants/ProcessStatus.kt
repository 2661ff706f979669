package constants

/**
 * Whether a service can be used (cotra_utilization_propriety and the like).
 */
enum class ProcessStatus(val code: String) {
    NOT("0"),
    CAN("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
