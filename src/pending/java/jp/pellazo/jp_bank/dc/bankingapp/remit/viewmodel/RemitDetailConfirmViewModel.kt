package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.s_2
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailConfirmViewModel : BaseViewModel() {
    val confirmed: s_2<Boolean> = s_2()
    var note: String = ""

    init {
        confirmed.k(false)
    }

    /**
     * Confirming also clears note, so earlier note text is not kept.
     */
    fun confirm() {
        confirmed.k(true)
        note = ""
    }
}
