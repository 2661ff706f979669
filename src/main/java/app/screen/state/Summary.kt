/*
 * Carries a summary's title and body as plain strings, plus an observable icon.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class Summary {
    var title: String = ""
    var body: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
