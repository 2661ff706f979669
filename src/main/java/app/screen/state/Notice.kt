/*
 * Carries a notice's title and message as plain strings, plus an observable icon.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class Notice {
    var title: String = ""
    var message: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
