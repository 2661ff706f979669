/*
 * When the text length equals retryLimit and shouldRefocus is unset, focus moves from the name
 * input to the account ID input.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment

class RemitAccountIdTextWatcher(private val fragment: RemitInputAccountIdFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s.toString().length

        // Only an exact match triggers: with retryLimit 7, typing the seventh character jumps, and
        // deleting from eight characters to seven does too.
        if (length == fragment.retryLimit && !fragment.shouldRefocus) {
            fragment.binding.nameInput.clearFocus()
            fragment.binding.accountIdInput.requestFocus()
            fragment.binding.accountIdInput.setSelection(fragment.binding.accountIdInput.text.length)
            }
        // Always cleared, so shouldRefocus suppresses one jump only.
        fragment.shouldRefocus = false
    }
}
