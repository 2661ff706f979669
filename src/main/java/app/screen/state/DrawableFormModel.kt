/*
 * Holds form text and a hint as plain strings, plus a bindable icon and a visibility flag.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class DrawableFormModel {

    var title: String = ""
    var subtitle: String = ""
    var description: String = ""

    var hint: String = ""

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    /**
     * Visibility starts false, not null.
     */
    init {
        visible.set(false)
    }
}
