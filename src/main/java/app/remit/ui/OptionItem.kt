package app.remit.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * @property title ラベル
 * @property subtitle 補助ラベル
 * @property checked 選択状態
 */
class OptionItem {
    var title: String = ""
    /**
     * Read-only and always empty.
     */
    val subtitle = ""
    var note: String = ""
    /**
     * Starts false, so the row shows unselected until set.
     */
    val checked = ObservableField<Boolean>().apply { set(false) }
    val icon: ObservableField<Drawable> =
        ObservableField()
}
