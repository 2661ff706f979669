/*
 * Collects one screen's display values in one object: two ObservableFields for data binding and
 * many nullable MutableLiveData fields for lifecycle-aware observers. Every MutableLiveData here
 * is created without a value, so its value reads null and its observers are not called until
 * something sets it.
 */
package app.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class ScreenState {
    /**
     * Only icon and loading are ObservableField; every other field shares the MutableLiveData type.
     */
    val selectedIndex: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val icon: ObservableField<Drawable?> = ObservableField<Drawable?>()
    /**
     * apply runs set(false) during construction, so loading reads false rather than null before
     * anyone sets it, while icon still starts null.
     */
    val loading: ObservableField<Boolean?> = ObservableField<Boolean?>().apply { set(false) }
    /**
     * Any of these fields set from a background thread must go through postValue, since setValue
     * is allowed only on the main thread.
     */
    val title: MutableLiveData<String?> = MutableLiveData<String?>()
    val subtitle: MutableLiveData<String?> = MutableLiveData<String?>()
    val    errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    val    hint: MutableLiveData<String?> = MutableLiveData<String?>()
    val    buttonText: MutableLiveData<String?> = MutableLiveData<String?>()
    val    note: MutableLiveData<String?> = MutableLiveData<String?>()
    val    code: MutableLiveData<String?> = MutableLiveData<String?>()
    val    label: MutableLiveData<String?> = MutableLiveData<String?>()
    val    detail: MutableLiveData<String?> = MutableLiveData<String?>()
    val    footer: MutableLiveData<String?> = MutableLiveData<String?>()
    val    caption: MutableLiveData<String?> = MutableLiveData<String?>()
    val    heading: MutableLiveData<String?> = MutableLiveData<String?>()
    val    prompt: MutableLiveData<String?> = MutableLiveData<String?>()
    val    summary: MutableLiveData<String?> = MutableLiveData<String?>()
    val    tip: MutableLiveData<String?> = MutableLiveData<String?>()
    val    status: MutableLiveData<String?> = MutableLiveData<String?>()
    val    info: MutableLiveData<String?> = MutableLiveData<String?>()
    val    remark: MutableLiveData<String?> = MutableLiveData<String?>()
    val    extra: MutableLiveData<String?> = MutableLiveData<String?>()
    val    text: MutableLiveData<String?> = MutableLiveData<String?>()
    /** The remittee's bank code and value provider id, for the screens that pass them on. */
    val    bankCode: MutableLiveData<String?> = MutableLiveData<String?>()
    val    operatorCode: MutableLiveData<String?> = MutableLiveData<String?>()
}
