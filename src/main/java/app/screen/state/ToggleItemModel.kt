/*
 * Holds a toggle row's text and checked state, plus a bindable icon and a visibility flag that
 * starts false.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class ToggleItemModel {

    var title: String = ""
    var subtitle: String = ""
    /**
     * Plain field, so changes notify no one.
     */
    var checked: Boolean = false

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    init {
        visible.set(false)
    }
}
