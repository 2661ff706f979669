package app.state2

/**
 * The app's process-wide login state: whether the device has a network connection, the selected
 * account id, and how many accounts are registered. An instance serves as a plain lock object.
 */
class LoginState {
    companion object {
        /** Set by MainActivity's network callback; screens check it before calling the server. */
        @JvmField var isNetworkConnected: Boolean = false

        /** The account id currently selected. */
        @JvmField var selectedAccountId: String = ""

        /** The number of registered accounts. */
        @JvmField var registeredAccountCount: Int = 0
    }
}
