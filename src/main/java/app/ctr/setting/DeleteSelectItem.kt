package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * checked starts false, so bindings never read a null flag.
 */
class DeleteSelectItem {
    var title: String = ""
    var subtitle: String = ""
    val icon = ObservableField<Drawable>()
    val checked = ObservableField<Boolean>()
    var label: String = ""
    var value: String = ""
    /** The alias record id, which the deletion sends. */
    var aliasId: String = ""
    /** [title] as the delete selection screen sets it: "mail" or "telephone". */
    var typeText: String
        get() = title
        set(value) { title = value }


    constructor()

    init {
        checked.set(false)
    }
}
