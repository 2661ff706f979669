package constants

/**
 * How the account being registered was entered, kept as text in RunningInfo.registerRoute: typed
 * in on the register screen (MANUAL_REGISTER). The code is chosen here; nothing sent to a server
 * depends on it.
 */
enum class RegisterRoute(private val code: String) {
    MANUAL_REGISTER("1");

    fun code(): String = code
}
