package app.ctr.setting
import androidx.databinding.f
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * One source account row. enabled is recomputed by FromAccountAdapter on every bind, and position
 * defaults to 0.
 */
class FromAccountItem {
    val name = s_2<String>()
    val number = s_2<String>()
    val balance = s_2<String>()
    val background = ObservableField<Drawable>()
    val selected = ObservableField<Boolean>().apply {
        f(false)
    }
    val accountType = s_2<String>()
    val status = s_2<String>()
    var position = 0
    val enabled = s_2<Boolean>().apply {
        k(false)
    }

}
