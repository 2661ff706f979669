package app.ctr.setting
import androidx.databinding.f
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * One payee row. selected picks the row layout, checked is the radio state that updateSelection
 * sets, and tempNote is moved into a blank note.
 */
class RemitToItem {
    val nickname = s_2<String>()
    val kana = s_2<String>()
    val branchCode = s_2<String>()
    val bankCode = s_2<String>()
    val bankName = s_2<String>()
    val accountName = s_2<String>()
    val accountType = s_2<String>()
    val accountNumber = s_2<String>()
    val branchName = s_2<String>()
    val note = s_2<String>()
    val tempNote  = s_2<String>()
    val selected = s_2<Boolean>()
    val checked = ObservableField<Boolean>().apply {
        f(false)
    }
    val background = ObservableField<Drawable>()
}
