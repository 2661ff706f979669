package app.remit.ui

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.ObservableField

/**
 * チェック項目のアイテムデータクラス
 */
class CheckAreaItem {
    /**
     * 確認項目
     */
    var text: SpannableString = SpannableString("")
    /**
     * チェック状態
     */
    var checked: Boolean = false
    /**
     * アイコン
     */
    val icon = ObservableField<Drawable>()
}
