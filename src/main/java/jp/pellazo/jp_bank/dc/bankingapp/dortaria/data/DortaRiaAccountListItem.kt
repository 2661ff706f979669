/*
 * Holds one account row's display state as observable fields that a data-binding layout can watch;
 * every field starts empty and the class adds no behaviour.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.data

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class DortaRiaAccountListItem : ViewModel() {
    val selected = ObservableField<Boolean>()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val description = ObservableField<String>()
    val enabled = ObservableField<Boolean>()
    val icon = ObservableField<Drawable>()
    val iconResId = ObservableField<Int>()
}
