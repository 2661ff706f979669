package app.state2

import androidx.lifecycle.MutableLiveData

/**
 * selectedIndex alone starts at -1, which no list position can equal.
 */
object SharedUiState {
  @JvmField val stepIndex = MutableLiveData<Int>()
  @JvmField val selectedIndex = MutableLiveData<Int>()
  @JvmField val pageIndex = MutableLiveData<Int>()
  @JvmField val tabIndex = MutableLiveData<Int>()
  @JvmField val loading = MutableLiveData<Boolean>()
  /** The selected bottom tab (menu index), held in stepIndex; currentTab is the same. */
  @JvmStatic val selectedTab get() = stepIndex
  @JvmStatic val currentTab get() = stepIndex
  /** Marks the home (current balance) tab as the selected bottom tab again. */
  @JvmStatic fun resetStepIndex() = stepIndex.setValue(0)

  init {
    stepIndex.value = 0
    selectedIndex.value = -1
    pageIndex.value = 0
    tabIndex.value = 0
    loading.value = false
  }

  // Bottom tabs as the menu holds them (selectedTab): 0 current balance (home, resetStepIndex),
  // 1 balance summary (history), 2 remit, 3 balance graph (chart), 4 asset management.

  /** Marks the history (balance summary) tab as the selected bottom tab. */
  @JvmStatic fun selectHistoryTab() { selectedTab.value = 1 }

  /** Marks the remit tab as the selected bottom tab (before returning to it, RETURN_REMIT_TAB). */
  @JvmStatic fun selectRemitTab() { selectedTab.value = 2 }

  /** Marks the asset management tab as the selected bottom tab. */
  @JvmStatic fun selectAssetManagementTab() { selectedTab.value = 4 }

  /** Resets the tab index inside a screen (as after setSize) to its first tab. */
  @JvmStatic fun resetTabIndex() { tabIndex.value = 0 }
}
