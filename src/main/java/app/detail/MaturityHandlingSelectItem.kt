/*
 * Observable state for one selectable row: text fields, a selected flag that starts false, and a
 * background that the select adapter fills.
 */
package app.detail

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class MaturityHandlingSelectItem {
    val label = MutableLiveData<String>()
    val value = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val selected = ObservableField<Boolean>().apply { set(false) }
    val background = ObservableField<Drawable>()
}
