package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dialog2.ErrorDetailInfo
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailConfirmViewModel : BaseViewModel() {
    val confirmed: MutableLiveData<Boolean> = MutableLiveData()
    var note: String = ""

    /** Handle of the FIDO authentication the transfer waits for; sent again with the transfer. */
    var oobStatusHandle: String = ""

    /** Error of the transfer request, shown by the confirm screen. */
    val errorInfo: MutableLiveData<ErrorDetailInfo?> = MutableLiveData()

    /** Set when the confirm screen has been entered. */
    var isEntered = false

    /** Any value scrolls the confirm screen back to its top. */
    val scrollToTop: MutableLiveData<Unit> = MutableLiveData()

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

    /**
     * Back to the state of a new instance, for the next transfer.
     */
    fun reset() {
        confirmed.setValue(false)
        note = ""
        oobStatusHandle = ""
        isEntered = false
        errorInfo.setValue(null)
    }
}
