/*
 * Carries a heading's text and subtext as plain strings, plus an observable icon.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class Heading {
    var text: String = ""
    var subtext: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
