/*
 * Holds one source account row's observable state for data binding; selected and enabled start
 * false, FromAccountAdapter sets background on attach and rewrites enabled on each bind.
 */
package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class FromAccountItem {
    val name = MutableLiveData<String>()
    val number = MutableLiveData<String>()
    val balance = MutableLiveData<String>()
    val background = ObservableField<Drawable>()
    val selected = ObservableField<Boolean>().apply {
        set(false)
    }
    val accountType = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    var position = 0
    val enabled = MutableLiveData<Boolean>().apply {
        value = false
    }

}
