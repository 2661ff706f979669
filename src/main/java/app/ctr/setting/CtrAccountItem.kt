package app.ctr.setting
import androidx.databinding.f
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * CTR振込先口座一覧画面で必要なデータを持つクラス
 */
class CtrAccountItem {
    val primaryText: s_2<String?> = s_2()
    val secondaryText: s_2<String?> = s_2()
    val tertiaryText: s_2<String?> = s_2()
    val detailText: s_2<String?> = s_2()
    val amountText: s_2<String?> = s_2()
    val dateText: s_2<String?> = s_2()
    /**
     * Chooses the row layout: 0, 1 and 2 have their own layouts, anything else uses the value-id
     * layout. Must hold a value before the list is shown.
     */
    val viewType: s_2<Int> = s_2()
    val noteText: s_2<String?> = s_2()
    val statusText: s_2<String?> = s_2()

    val codeText: s_2<String?> = s_2()
    val labelText: s_2<String?> = s_2()

    val hintText: s_2<String?> = s_2()
    val valueText: s_2<String?> = s_2()

    val signText: s_2<String?> = s_2()
    val accountText: s_2<String?> = s_2()

    val titleText: s_2<String?> = s_2()
    val subtitleText: s_2<String?> = s_2()
    val footerText: s_2<String?> = s_2()
    val captionText: s_2<String?> = s_2()

    // リストのアイテムタッチ時にハイライト表示する機能用
    val selected: ObservableField<Boolean> = ObservableField()
    /**
     * Empty until the adapter attaches; after that it holds a LoadingDrawable.
     */
    val background: ObservableField<Drawable> = ObservableField()

    init {
        // Rows start unselected until highlightItem marks one.
        selected.f(false)
    }
}
