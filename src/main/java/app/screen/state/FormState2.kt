/*
 * Holds one form's state in three styles. Plain strings are read and written directly and notify
 * no one. MutableLiveData holders let observers react to changes. ObservableField icon and
 * visibility serve data binding. Only visibility gets a starting value, false, and every LiveData
 * holder starts with no value.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class FormState2 {

    var title: String = ""

    /**
     * Separate from title, so writing one does not update the other.
     */
    val titleLiveData = MutableLiveData<String>()

    var subtitle: String = ""
    var description: String = ""

    /**
     * Unlike in LargeFormState, hint here is a plain String, not a MutableLiveData holder.
     */
    var hint: String = ""

    /**
     * Observers see errors and helper text only when these are set, not the plain values above.
     */
    val errorText = MutableLiveData<String>()
    val helperText = MutableLiveData<String>()

    var value1: String = ""

    var value2: String = ""

    var value3: String = ""

    var value4: String = ""

    var value5: String = ""
    var value6: String = ""
    var value7: String = ""
    var value8: String = ""
    var value9: String = ""
    var value10: String = ""

    var value11: String = ""

    val actionLiveData = MutableLiveData<String>()

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    init {
        visible.set(false)
    }
}
