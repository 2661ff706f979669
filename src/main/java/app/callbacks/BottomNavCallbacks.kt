package app.callbacks

/** What the screens ask of the main activity's bottom navigation. */
interface BottomNavCallbacks {
    /** Selects the history tab, as a tap on it would. */
    fun selectHistoryTab()
}
