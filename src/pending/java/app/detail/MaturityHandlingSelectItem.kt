package app.detail

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.s_2

class MaturityHandlingSelectItem {
    val label = s_2<String>()
    val value = s_2<String>()
    val subtitle = s_2<String>()
    val note = s_2<String>()
    val hint = s_2<String>()
    /**
     * Starts false rather than null so bindings read a definite unchecked state. background stays
     * null until the adapter attaches.
     */
    val selected = ObservableField<Boolean>().apply { set(false) }
    val background = ObservableField<Drawable>()
}
