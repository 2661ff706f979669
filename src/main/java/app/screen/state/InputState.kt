/*
 * Backs an editable form with data-binding observables. Each text field starts as an empty string
 * and each flag starts as false, so bound views never read null from them. Only photo has no
 * initial value, and it holds null until a drawable is set.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class InputState {
    val name: ObservableField<String> = ObservableField("")
    val email: ObservableField<String> = ObservableField("")
    val phone: ObservableField<String> = ObservableField("")
    val agreed: ObservableField<Boolean> = ObservableField(false)
    val postalCode: ObservableField<String> = ObservableField("")
    val address: ObservableField<String> = ObservableField("")
    val consent: ObservableField<Boolean> = ObservableField(false)
    val city: ObservableField<String> = ObservableField("")
    val valid: ObservableField<Boolean> = ObservableField(false)
    val enabled: ObservableField<Boolean> = ObservableField(false)
    val editable: ObservableField<Boolean> = ObservableField(false)
    val memo: ObservableField<String> = ObservableField("")
    val submitted: ObservableField<Boolean> = ObservableField(false)
    val photo: ObservableField<Drawable> = ObservableField()
}
