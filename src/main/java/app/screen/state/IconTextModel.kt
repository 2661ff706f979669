package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class IconTextModel {

    var title: String = ""

    /**
     * Typed nullable, so a Drawable can be cleared with null.
     */
    val icon = ObservableField<Drawable?>()

    init {
        // Field is created and set but not kept
        ObservableField<Boolean>().set(false)
    }
}
