package app.home

/** The home tab to return to after re-authentication, saved as AppState.lastScreen. */
enum class HomeTab(val value: String) {
    RETURN_PREVIOUS_TAB("00"),
    RETURN_CURRENT_BALANCE_TAB("01"),
    RETURN_BALANCE_SUMMARY_TAB("02"),
    RETURN_REMIT_TAB("03"),
    RETURN_BALANCE_GRAPH_TAB("04"),
    RETURN_ASSET_MANAGEMENT_TAB("05");

    /** The other names under which the screens read [value]. */
    val code: String get() = value
    val key: String get() = value
    val index: String get() = value
    val tabKey: String get() = value
    val tabId: String get() = value
    val tabName: String get() = value
    val id: String get() = value

    fun value(): String = value

    fun code(): String = value

    fun tabKey(): String = value
}
