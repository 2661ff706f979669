/*
 * Holds observable header values for data binding: title, subtitle and hint text as LiveData, plus
 * an icon drawable and a selected flag that starts as false.
 */
package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

class HeaderViewModel {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val iconDrawable = androidx.databinding.ObservableField<Drawable>()
    val selected = androidx.databinding.ObservableField<Boolean>().apply {
        set(false)
    }

    init {
        // Live data created here is never referenced afterwards
        MutableLiveData<String>()
        MutableLiveData<String>()
        MutableLiveData<Boolean>().value = false
    }
}
