/*
 * Title and subtitle strings plus observable icon and visibility; init sets visible to false, so
 * it never starts null.
 */
package app.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class ItemState {
    var title: String = ""
    var subtitle: String = ""
    val icon: ObservableField<Drawable?> = ObservableField()
    val visible: ObservableField<Boolean?> = ObservableField()

    init {
        this.visible.set(false)
    }
}
