/*
 * Holds a read-only id and a bindable icon, with no visibility field kept on the object.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class DrawableItemModel {

    /**
     * Declared val with an initializer, so it cannot be reassigned.
     */
    val id: String = ""
    val icon = ObservableField<Drawable?>()

    init {
        // Fields are created but not kept
        val iconVisible = ObservableField<Boolean>()
        ObservableField<Any>()
        iconVisible.set(false)
    }
}
