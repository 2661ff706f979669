package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddressChangeFinishViewModel : ViewModel() {
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val note = MutableLiveData("")
    /**
     * Set to false at construction, so observers get false rather than no value.
     */
    val finished = MutableLiveData<Boolean>().also { it.value = false }
    val postalCode = MutableLiveData("")
    val address1 = MutableLiveData("")
    val address2 = MutableLiveData("")
    val name = MutableLiveData("")
    val kana = MutableLiveData("")
    /** The finish screen's names: name1 is [name], name2 the second name line. */
    val name1: MutableLiveData<String> get() = name
    val name2 = MutableLiveData("")
    val telNum = MutableLiveData("")
    /**
     * Observable fields for data binding; both buttons start hidden.
     */
    val showSendButton = ObservableField(false)
    val showCancelButton = ObservableField(false)
    /** The finish screen's names for the two fields above. */
    val printError: ObservableField<Boolean> get() = showSendButton
    val address2Unchanged: ObservableField<Boolean> get() = showCancelButton
    val loading = MutableLiveData(false)
}
