package app.remit.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.s_2

class TransferItem{

    val title: s_2<String> = s_2()
    val amount: s_2<String> = s_2()
    val date: s_2<String> = s_2()
    val memo: s_2<String> = s_2()
    var accountName: String = ""
    var recipient: String = ""
    var reference: String = ""
    val selected: ObservableField<Boolean> = ObservableField()

    /**
     * Starts false so bindings never read a null selection. icon has no value until an adapter
     * sets one on attach.
     */
    init {
        selected.set(false)
    }

    val icon: ObservableField<Drawable> = ObservableField()

}
