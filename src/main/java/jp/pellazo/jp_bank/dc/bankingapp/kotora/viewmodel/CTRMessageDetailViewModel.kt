package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRMessageDetailViewModel : BaseViewModel() {
    init {
        MutableLiveData<Boolean>().k(false)
    }

    /**
     * These detail texts have no value until a caller sets them.
     */
    val titleText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val bodyText = MutableLiveData<String>()
    val senderText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
}
