/*
 * Holds one postal code lookup row for data binding: postCode, address and town as LiveData, plus
 * an observable loading flag and icon.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PostCodeItem : ViewModel() {

    val postCode: MutableLiveData<String> = MutableLiveData()
    val address: MutableLiveData<String> = MutableLiveData()
    val town: MutableLiveData<String> = MutableLiveData()
    val loading: ObservableField<Boolean> = ObservableField()
    val icon: ObservableField<Drawable> = ObservableField()

    init {
        // loading starts as false rather than null.
        loading.set(false)
    }
}
