package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * text and hint are plain vars, so changing them notifies no observer.
 */
class Caption {
    var text: String = ""
    var hint: String = ""
    val icon: ObservableField<Drawable> = ObservableField()
}
