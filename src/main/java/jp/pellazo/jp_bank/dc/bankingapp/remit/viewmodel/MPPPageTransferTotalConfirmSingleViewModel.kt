/*
 * Holds the single total-confirmation screen's state as text LiveData, flags and a caption list,
 * with no behavior of its own; init seeds every text with "" and every flag with false so bindings
 * never read null, and the caption list starts empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MPPPageTransferTotalConfirmSingleViewModel : BaseViewModel(){
    val busy = MutableLiveData<Boolean>()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val visible = MutableLiveData<Boolean>()
    val amount = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val note = MutableLiveData<String>()

    val items = ArrayList<app.screen.state.Caption>()
    val checked = MutableLiveData<Boolean>()

    init {
        busy.setValue(false)
        title.setValue("")
        subtitle.setValue("")
        visible.setValue(false)
        amount.setValue("")
        enabled.setValue(false)
        note.setValue("")
        checked.setValue(false)
    }
}
