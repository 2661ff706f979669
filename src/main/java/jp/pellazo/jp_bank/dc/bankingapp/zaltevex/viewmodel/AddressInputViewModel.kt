package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressInputViewModel : BaseViewModel() {
    val finished = MutableLiveData<Boolean>().also { it.value = false }
    val postalCode = MutableLiveData("")
    val telNum = MutableLiveData("")
    val telNumValid = ObservableField(false)
    val submitEnabled = MutableLiveData(false)
    val address1 = MutableLiveData("")
    val address2 = MutableLiveData("")
    val name = MutableLiveData("")
    val kana = MutableLiveData("")
    val memo = MutableLiveData("")
    val checkEnabled = ObservableField(false)

    // The names the input screen's observers and text watcher use for the fields above: finished
    // is true once all seven digits of the postal code are in.
    val eventFlag: MutableLiveData<Boolean> get() = finished
    val zipFilled: MutableLiveData<Boolean> get() = finished
    val searchEnabled: MutableLiveData<Boolean> get() = finished
    val zipCode: MutableLiveData<String> get() = postalCode
    val cityName: MutableLiveData<String> get() = telNum
    val streetName: MutableLiveData<String> get() = memo
    val flagValid: MutableLiveData<Boolean> get() = submitEnabled
    val isAddressEntered: ObservableField<Boolean> get() = checkEnabled
    fun validateInput() = updateSubmitEnabled()

    /** Before a lookup: the address lines found for the last postal code are cleared. */
    fun resetFields() {
        telNum.value = ""
        memo.value = ""
        submitEnabled.value = false
    }

    /** Checks the postal code just entered: seven digits enable the address search. */
    fun lookupZipCode() = onPostalCodeChanged()

    fun updateSubmitEnabled() {
        // The !! calls throw if any field was set to null. Example: postal code "1000001" with the
        // other three non-empty enables submit.
        val z = postalCode.value!!.length == 7 &&
                telNum.value!!.isNotEmpty() &&
                memo.value!!.isNotEmpty() &&
                address1.value!!.isNotEmpty()
        submitEnabled.value = z
    }

    fun onPostalCodeChanged() {
        val o = postalCode.value!!
        // Any length other than 7 clears the tel number and memo and disables submit.
        if (o.length != 7) {
            telNum.value = ""
            memo.value = ""
            submitEnabled.value = false
            finished.value = false
            return
        } else {
            finished.value = true
        }
    }
}
