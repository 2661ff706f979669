/*
 * Holds an icon's name and drawable with an observable selected flag that starts false, so nothing
 * counts as selected until it is set.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class IconState {
    var name: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
    val selected: ObservableField<Boolean> = ObservableField<Boolean>().apply { set(false) }
}
