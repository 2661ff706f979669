/*
 * Holds card title, subtitle and description text with a bindable icon and visibility.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class CardItemModel {

    var title: String = ""
    var subtitle: String = ""
    var description: String = ""

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    /**
     * Starts hidden rather than holding null.
     */
    init {
        visible.set(false)
    }
}
