package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * name, email, phone and address are plain vars, so changing them notifies no observer.
 */
class FormState {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
    var address: String = ""
    /** A bank of the other-bank transfer list: its codes, and its name as the row's label. */
    var bankCode: String = ""
    var bankAdditionalCode: String = ""
    var bankNameCanat: String = ""
    var bankNameKanji: String
        get() = name
        set(value) { name = value }
    /** The row's label (the bank name) under the names the remit screens read it by. */
    val label: String get() = name
    val bankName: String get() = name
    val avatar: ObservableField<Drawable> = ObservableField()
    /**
     * Starts false, so get() returns false rather than null.
     */
    val agreed: ObservableField<Boolean> = ObservableField<Boolean>().apply { set(false) }
}
