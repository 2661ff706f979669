/*
 * Carries a primary and a secondary label as plain strings, plus an observable icon.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class Labels {
    var primary: String = ""
    var secondary: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
