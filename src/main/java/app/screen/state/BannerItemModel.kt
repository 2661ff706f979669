/*
 * Holds a banner title with a bindable icon and visibility flag.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class BannerItemModel {

    var title: String = ""

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    /**
     * Sets false so visibility reads false, not null, until a caller sets it.
     */
    init {
        visible.set(false)
    }
}
