package navigation

import androidx.lifecycle.MutableLiveData
import app.state2.SharedUiState

/**
 * The home screens' view of the shared navigation state. The bottom tab and the year and month
 * that the summary opens at after a relaunch live in [SharedUiState]; the remit screen's return
 * state is kept here.
 */
object NavigationState {
    /** The selected bottom tab: 0 current balance, 1 balance summary, 2 remit, 3 graph, 4 asset management. */
    @JvmStatic val homeTab: MutableLiveData<Int> get() = SharedUiState.selectedTab

    /** The year and month the summary opens at (the page and tab saved before a relaunch); 0 is none. */
    @JvmStatic val summaryYear: MutableLiveData<Int> get() = SharedUiState.pageIndex
    @JvmStatic val summaryMonth: MutableLiveData<Int> get() = SharedUiState.tabIndex

    /** The remit screen's tab to show when the app comes back to it, and whether it is coming back. */
    @JvmField val remitTab = MutableLiveData<Int>(0)
    @JvmField val isReturning = MutableLiveData<Boolean>(false)

    /** Back to the current balance tab. */
    @JvmStatic fun reset() = SharedUiState.selectedTab.setValue(0)
}
