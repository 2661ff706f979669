package constants

/** How an attention message takes over the screen (forced_transition_alert_part); "0" is none. */
enum class ForcedTransitionType(val code: String) {
    FORCED_TRANSITION_1("1"),
    FORCED_TRANSITION_2("2"),
    FORCED_TRANSITION_3("3");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
