/*
 * Holds one transfer-history row: LiveData text fields that start with no value, plain strings
 * that start empty, a selected flag set to false in init, and the icon an adapter fills.
 */
package app.remit.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class TransferItem{

    val title: MutableLiveData<String> = MutableLiveData()
    val amount: MutableLiveData<String> = MutableLiveData()
    val date: MutableLiveData<String> = MutableLiveData()
    val memo: MutableLiveData<String> = MutableLiveData()
    var accountName: String = ""
    var recipient: String = ""
    var reference: String = ""
    val selected: ObservableField<Boolean> = ObservableField()

    init {
        selected.set(false)
    }

    /**
     * Initializers run in declaration order, so icon is not yet initialized while init runs.
     */
    val icon: ObservableField<Drawable> = ObservableField()

}
