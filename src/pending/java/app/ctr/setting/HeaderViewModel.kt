package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

/**
 * Header state for data binding. The text and icon holders start with no value and selected starts
 * with false.
 */
class HeaderViewModel {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val iconDrawable = androidx.databinding.k_2<Drawable>()
    val selected = androidx.databinding.k_2<Boolean>().apply {
        f(false)
    }

    init {
        // Live data created here is never referenced afterwards
        MutableLiveData<String>()
        MutableLiveData<String>()
        MutableLiveData<Boolean>().setValue(false)
    }
}
