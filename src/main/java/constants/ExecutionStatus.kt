package constants

/**
 * Whether the current transaction was already sent (the executed flag kept in AppPreferences).
 */
enum class ExecutionStatus(val code: Int) {
    Not_Executed(0),
    Executed(1);

    val value: Int
        get() = code

    fun code(): Int = code

    fun value(): Int = code
}
