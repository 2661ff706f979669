/*
 * Holds one declaration row's state: an observable checked flag (initially false) and an icon for
 * data binding, plus plain title and description text.
 */
package app.remit.ui

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.ObservableField

class DeclarationItem {
    val checked = ObservableField<Boolean>().apply { set(false) }
    var title = SpannableString("")
    var description = SpannableString("")
    val icon: ObservableField<Drawable> =
        ObservableField()
}
