/*
 * Holds the observable values that one row of the transfer-destination account list binds to. The
 * adapter reads viewType to pick the row layout, and it sets background and toggles selected to
 * show which row is highlighted.
 */
package app.ctr.setting

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * CTR振込先口座一覧画面で必要なデータを持つクラス
 */
class CtrAccountItem {
    val primaryText: MutableLiveData<String?> = MutableLiveData()
    val secondaryText: MutableLiveData<String?> = MutableLiveData()
    val tertiaryText: MutableLiveData<String?> = MutableLiveData()
    val detailText: MutableLiveData<String?> = MutableLiveData()
    val amountText: MutableLiveData<String?> = MutableLiveData()
    val dateText: MutableLiveData<String?> = MutableLiveData()
    /**
     * The adapter's getItemViewType reads this with !!, so it must be set before the list is
     * shown. Values 0, 1 and 2 each pick their own layout, and any other value picks the value-id
     * layout.
     */
    val viewType: MutableLiveData<Int> = MutableLiveData()
    val noteText: MutableLiveData<String?> = MutableLiveData()
    val statusText: MutableLiveData<String?> = MutableLiveData()

    val codeText: MutableLiveData<String?> = MutableLiveData()
    val labelText: MutableLiveData<String?> = MutableLiveData()

    val hintText: MutableLiveData<String?> = MutableLiveData()
    val valueText: MutableLiveData<String?> = MutableLiveData()

    val signText: MutableLiveData<String?> = MutableLiveData()
    val accountText: MutableLiveData<String?> = MutableLiveData()

    val titleText: MutableLiveData<String?> = MutableLiveData()
    val subtitleText: MutableLiveData<String?> = MutableLiveData()
    val footerText: MutableLiveData<String?> = MutableLiveData()
    val captionText: MutableLiveData<String?> = MutableLiveData()

    // リストのアイテムタッチ時にハイライト表示する機能用
    val selected: ObservableField<Boolean> = ObservableField()
    val background: ObservableField<Drawable> = ObservableField()

    init {
        // Starts unselected, so bindings never see null.
        selected.set(false)
    }
}
