package app.ctr.setting

import android.graphics.Typeface

/**
 * The defaults give an empty label, colour 0 (fully transparent) and text size 0.
 */
data class CTRRemitChangeListItem(
        val itemChangeBtn: String = "",
        val itemChangeColor: Int = 0,
        val typeface: Typeface = Typeface.DEFAULT,
        val textSize: Float = 0f
) {
    /** The row's text under the name the account screen's list listener reads it by. */
    val label: String get() = itemChangeBtn
}
