package app.state2
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData

/**
 * selectedIndex alone starts at -1, which no list position can equal.
 */
object SharedUiState {
  @JvmField val stepIndex = s_2<Int>()
  @JvmField val selectedIndex = s_2<Int>()
  @JvmField val pageIndex = s_2<Int>()
  @JvmField val tabIndex = s_2<Int>()
  @JvmField val loading = s_2<Boolean>()
  /** The selected bottom tab (menu index), held in stepIndex; currentTab is the same. */
  @JvmStatic val selectedTab get() = stepIndex
  @JvmStatic val currentTab get() = stepIndex
  /** Marks the home (current balance) tab as the selected bottom tab again. */
  @JvmStatic fun resetStepIndex() = stepIndex.k(0)

  init {
    stepIndex.k(0)
    selectedIndex.k(-1)
    pageIndex.k(0)
    tabIndex.k(0)
    loading.k(false)
  }
}
