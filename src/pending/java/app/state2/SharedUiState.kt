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

  init {
    stepIndex.setValue(0)
    selectedIndex.setValue(-1)
    pageIndex.setValue(0)
    tabIndex.setValue(0)
    loading.setValue(false)
  }
}
