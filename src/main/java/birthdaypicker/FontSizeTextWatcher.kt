/*
 * Text watcher that sets an EditText to the font_size_14 dimension while it is empty and to the
 * font_size_16 dimension once it holds any text.
 */
package birthdaypicker

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import jp.pellazo.jp_bank.bankbookapp.R

class FontSizeTextWatcher(val editText: EditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This check runs on every change, so deleting the last character switches back to
        // font_size_14. getDimension returns pixels, hence COMPLEX_UNIT_PX.
        if (s.isNullOrEmpty()) {
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                editText.context.resources.getDimension(R.dimen.font_size_14)
            )
        } else {
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                editText.context.resources.getDimension(R.dimen.font_size_16)
            )
        }
    }
}
