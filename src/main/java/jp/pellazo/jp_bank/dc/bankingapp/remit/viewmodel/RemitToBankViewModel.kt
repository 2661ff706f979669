package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import livedata.toLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Selection and validation flags for the remit-to-bank screen. reset restores every flag to its
 * starting value.
 */
class RemitToBankViewModel : BaseViewModel() {
    val isSelectionEnabled = MutableLiveData<Boolean>().apply { value = false }
    val isInputValid = false.toLiveData()
    val isConfirmed = false.toLiveData()
    val selectedIndex = MutableLiveData<Int>().apply { value = -1 }

    /** The name input's error mark; valid input and the next button under the names the screen uses. */
    val inputError = false.toLiveData()
    val inputValid: MutableLiveData<Boolean> get() = isInputValid
    val buttonEnabled: MutableLiveData<Boolean> get() = isSelectionEnabled

    /**
     * -1 means no selection. The !! throws only if the value was set to null.
     */
    fun currentIndex(): Int {
        // Return -1 if there isn't a selected index
        return selectedIndex.value!!
    }

    fun reset() {
        selectedIndex.value = -1
        selectedIndex.value = -1
        isSelectionEnabled.value = false
        isConfirmed.value = false
        isInputValid.value = false
        inputError.value = false
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}
