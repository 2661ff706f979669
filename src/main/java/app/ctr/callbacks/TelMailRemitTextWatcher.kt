/*
 * After each edit of the message field, publishes the number of characters still allowed to
 * messageMaxLength. The before and during callbacks are empty.
 */
package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment

@Suppress("DEPRECATION")
class TelMailRemitTextWatcher(
    private val fragment: CTRTelMailRemitInputFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // Reads the field through the fragment's binding rather than the editable parameter.
        val input =
            fragment.binding.lblMessageInput.text.toString()
        // Counts code points, so an emoji's surrogate pair costs one. For example, 250 code points
        // leave 6, and input longer than 256 yields a negative value.
        fragment.viewModel.messageMaxLength.value = 256 - input.codePointCount(0, input.length)
    }
}
