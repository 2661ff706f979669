package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class ImageCardModel {

    var title: String = ""

    val icon = ObservableField<Drawable?>()
    /**
     * Declared without an initializer, so init must assign it before construction ends.
     */
    val secondaryIcon: ObservableField<Drawable?>

    init {
        // Visibility field is created and set but not kept
        val visible = ObservableField<Boolean>()
        secondaryIcon = ObservableField()
        visible.set(false)
    }
}
