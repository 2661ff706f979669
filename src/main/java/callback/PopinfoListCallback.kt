package callback

/**
 * The popinfo message list screen (MyPopinfoListActivity), told by a row of its list
 * (PopinfoAdapter) that the row is opening a message.
 */
interface PopinfoListCallback {
    /** The screen is about to be left for a message: its next leave keeps the privacy overlay off. */
    fun skipPrivacyCheck()

    /** A row was tapped: the adapter's name for [skipPrivacyCheck]. */
    fun onRowClick() = skipPrivacyCheck()
}
