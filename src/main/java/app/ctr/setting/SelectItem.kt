/*
 * Row model for CtrTelMailSelectAdapter: text fields plus an observable icon and checked state,
 * which the adapter sets.
 */
package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class SelectItem {
    var title: String = ""
    var subtitle: String = ""
    var detail: String = ""
    val icon = ObservableField<Drawable>()
    val checked = ObservableField<Boolean>()
    var label: String = ""
    var value: String = ""


    constructor()

    /**
     * Starts unchecked until the adapter sets the value on bind.
     */
    init {
        checked.set(false)
    }
}
