/*
 * Carries a footer's title and note as plain strings, plus an observable icon.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class Footer {
    var title: String = ""
    var note: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
