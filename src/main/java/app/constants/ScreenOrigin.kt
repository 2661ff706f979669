package app.constants

/**
 * The screen a flow was entered from, passed along in its parameters (the no-passbook flow's
 * serviceType) so that the flow's end can return there. The code is chosen here.
 */
enum class ScreenOrigin(private val code: String) {
    /** The account information management screen (settings). */
    ACCOUNT_INFO_MANAGEMENT("01"),
    /** The account selection of the no-passbook flow. */
    NO_PASSBOOK_SELECT_ACCOUNT("02");

    fun code(): String = code
    val value: String get() = code
}
