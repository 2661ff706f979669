package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailConfirmViewModel : BaseViewModel() {
    val confirmed: MutableLiveData<Boolean> = MutableLiveData()
    var note: String = ""

    init {
        confirmed.setValue(false)
    }

    /**
     * Confirming also clears note, so earlier note text is not kept.
     */
    fun confirm() {
        confirmed.setValue(true)
        note = ""
    }
}
