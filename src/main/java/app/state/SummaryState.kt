/*
 * Plain title, subtitle and description strings plus observable icon and visible fields; visible
 * starts false.
 */
package app.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class SummaryState {
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    val icon: ObservableField<Drawable?> = ObservableField<Drawable?>()
    val visible: ObservableField<Boolean?> = ObservableField(false)
}
