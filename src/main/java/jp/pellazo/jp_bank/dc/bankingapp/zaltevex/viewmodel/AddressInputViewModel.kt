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
