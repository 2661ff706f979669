/*
 * Holds one selectable row's texts plus an observable icon and an observable selection flag that
 * starts false.
 */
package app.detail

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class BasisMoneyItem {
    var title: String = ""
    var subtitle: String = ""
    val icon = ObservableField<Drawable>()
    val selected = ObservableField<Boolean>().apply {
        set(false)
    }
}
