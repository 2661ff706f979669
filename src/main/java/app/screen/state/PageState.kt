package app.screen.state
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * image and imageDrawable both hold a Drawable, but in different holder types.
 */
class PageState {
    val title: s_2<String> = s_2()
    val subtitle: s_2<String> = s_2()
    val caption: s_2<String> = s_2()
    val footer: s_2<String> = s_2()
    val image: ObservableField<Drawable> = ObservableField()
    val imageDrawable: s_2<Drawable> = s_2()
    val enabled: s_2<Boolean> = s_2()
    val visible: s_2<Boolean> = s_2()
    val selected: s_2<Boolean> = s_2()
}
