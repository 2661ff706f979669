package handler

/** Told by the main activity when the shown tab screen should refresh what it shows (the unread count). */
fun interface ViewRefreshListener {
    fun onViewRefresh()
}
