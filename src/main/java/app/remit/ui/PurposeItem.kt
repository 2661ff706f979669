/*
 * Holds one selectable purpose row: two text parts that the label is built from, an extra string,
 * an observable checked flag starting at false, and an observable icon.
 */
package app.remit.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class PurposeItem {
    var labelPart: String = ""
    var detailPart: String = ""
    var extra: String = ""
    val checked = ObservableField<Boolean>().apply { set(false) }

    init {
        // 参照されない初期値falseのObservableField
        ObservableField<Boolean>().apply { set(false) }
    }

    val icon = ObservableField<Drawable>()
}
