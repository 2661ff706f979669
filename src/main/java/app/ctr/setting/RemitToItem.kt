/*
 * Holds one remittance destination's observable values for data binding. selected picks the row
 * layout in RemitToAdapter and starts with no value; checked starts false and is set by
 * updateSelection. A blank note is filled from tempNote on bind.
 */
package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class RemitToItem {
    val nickname = MutableLiveData<String>()
    val kana = MutableLiveData<String>()
    val branchCode = MutableLiveData<String>()
    val bankCode = MutableLiveData<String>()
    val bankName = MutableLiveData<String>()
    val accountName = MutableLiveData<String>()
    val accountType = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val branchName = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val tempNote  = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()
    val checked = ObservableField<Boolean>().apply {
        set(false)
    }
    val background = ObservableField<Drawable>()
}
