/*
 * Holds a larger form's state in two styles. Plain strings change silently, and MutableLiveData
 * holders notify observers. It also keeps a data-binding icon and a visibility flag that starts
 * false.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class LargeFormState {

    var title: String = ""

    /**
     * Kept apart from title, so neither write updates the other.
     */
    val titleLiveData = MutableLiveData<String>()

    var subtitle: String = ""
    var description: String = ""

    /**
     * Observable here, so hint changes reach observers.
     */
    val hint = MutableLiveData<String>()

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

    /**
     * Labels and actions are observable, while notes are plain strings.
     */
    val label1 = MutableLiveData<String>()

    val label2 = MutableLiveData<String>()

    var note1 = ""

    var note2 = ""

    var note3 = ""

    val action1 = MutableLiveData<String>()
    val action2 = MutableLiveData<String>()

    val icon = ObservableField<Drawable?>()

    val visible = ObservableField<Boolean>()

    init {
        visible.set(false)
    }
}
