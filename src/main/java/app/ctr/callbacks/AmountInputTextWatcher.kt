/*
 * After each edit of the amount field, publishes how many characters are still allowed to the
 * fragment's view model. The other two watcher callbacks do nothing.
 */
package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment

@Suppress("DEPRECATION")
class AmountInputTextWatcher(
    private val fragment: CTRAmountInputFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        val input = fragment.binding.amountInput.text.toString()
        // Counts code points, so a surrogate-pair emoji costs one. For example, 10 code points
        // leave 246, and text longer than 256 yields a negative value.
        fragment.viewModel.maxInputLength.value = 256 - input.codePointCount(0, input.length)
    }
}
