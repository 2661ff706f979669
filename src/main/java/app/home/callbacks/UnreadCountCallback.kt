package app.home.callbacks

/** Fetches the unread notice count again and shows it (the home screen's bell). */
interface UnreadCountCallback {
    fun refreshUnreadCount()

    /** The names the home and its dialogs call [refreshUnreadCount] by. */
    fun refresh() = refreshUnreadCount()
    fun update() = refreshUnreadCount()
}
