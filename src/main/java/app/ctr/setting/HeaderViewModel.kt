package app.ctr.setting
import androidx.databinding.f
import androidx.lifecycle.k
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

/**
 * Header state for data binding. The text and icon holders start with no value and selected starts
 * with false.
 */
class HeaderViewModel {

    val titleText = s_2<String>()
    val subtitleText = s_2<String>()
    val hintText = s_2<String>()
    val iconDrawable = androidx.databinding.ObservableField<Drawable>()
    val selected = androidx.databinding.ObservableField<Boolean>().apply {
        f(false)
    }

    init {
        // Live data created here is never referenced afterwards
        s_2<String>()
        s_2<String>()
        s_2<Boolean>().k(false)
    }
}
