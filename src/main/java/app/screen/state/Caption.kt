package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * text and hint are plain vars, so changing them notifies no observer.
 */
class Caption {
    var text: String = ""
    var hint: String = ""

    /** Sets the row's value (shown beside the label [text]). */
    fun applyValue(value: String) {
        hint = value
    }
    val icon: ObservableField<Drawable> = ObservableField()
}
