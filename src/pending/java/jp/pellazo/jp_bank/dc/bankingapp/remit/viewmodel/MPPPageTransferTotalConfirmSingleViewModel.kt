package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.s_2
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MPPPageTransferTotalConfirmSingleViewModel : BaseViewModel(){
    val busy = s_2<Boolean>()

    val title = s_2<String>()
    val subtitle = s_2<String>()
    val visible = s_2<Boolean>()
    val amount = s_2<String>()
    val enabled = s_2<Boolean>()
    val note = s_2<String>()

    val items = ArrayList<Any>()
    val checked = s_2<Boolean>()

    /**
     * Each text field is passed an empty string and each flag false; items is a plain list and is
     * left out.
     */
    init {
        busy.k(false)
        title.k("")
        subtitle.k("")
        visible.k(false)
        amount.k("")
        enabled.k(false)
        note.k("")
        checked.k(false)
    }
}
