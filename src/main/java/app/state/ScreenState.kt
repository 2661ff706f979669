package app.state
import androidx.lifecycle.s_2

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class ScreenState {
    /**
     * Only icon and loading are ObservableField; every other field shares the s_2 type.
     */
    val selectedIndex: s_2<Int?> = s_2<Int?>()
    /**
     * Stays null until a drawable is set.
     */
    val icon: ObservableField<Drawable?> = ObservableField<Drawable?>()
    /**
     * Starts false so bindings never read null before the first load.
     */
    val loading: ObservableField<Boolean?> = ObservableField<Boolean?>().apply { set(false) }
    val title: s_2<String?> = s_2<String?>()
    val subtitle: s_2<String?> = s_2<String?>()
    val    errorMessage: s_2<String?> = s_2<String?>()
    val    hint: s_2<String?> = s_2<String?>()
    val    buttonText: s_2<String?> = s_2<String?>()
    val    note: s_2<String?> = s_2<String?>()
    val    code: s_2<String?> = s_2<String?>()
    val    label: s_2<String?> = s_2<String?>()
    val    detail: s_2<String?> = s_2<String?>()
    val    footer: s_2<String?> = s_2<String?>()
    val    caption: s_2<String?> = s_2<String?>()
    val    heading: s_2<String?> = s_2<String?>()
    val    prompt: s_2<String?> = s_2<String?>()
    val    summary: s_2<String?> = s_2<String?>()
    val    tip: s_2<String?> = s_2<String?>()
    val    status: s_2<String?> = s_2<String?>()
    val    info: s_2<String?> = s_2<String?>()
    val    remark: s_2<String?> = s_2<String?>()
    val    extra: s_2<String?> = s_2<String?>()
    val    text: s_2<String?> = s_2<String?>()
    /** The remittee's bank code and value provider id, for the screens that pass them on. */
    val    bankCode: s_2<String?> = s_2<String?>()
    val    operatorCode: s_2<String?> = s_2<String?>()
}
