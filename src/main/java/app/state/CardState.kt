/*
 * Plain title and subtitle strings plus observable icon and enabled fields for data binding;
 * enabled starts false.
 */
package app.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class CardState {
    var title: String = ""
    var subtitle: String = ""
    val icon: ObservableField<Drawable?> = ObservableField<Drawable?>()
    val enabled: ObservableField<Boolean?> = ObservableField(false)
}
