/*
 * When the account ID field is emptied, moves focus to the name field with the cursor at its end.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment

/**
 * TextWatcher for the account ID field
 */
class RemitAccountIdWatcher(val fragment: RemitInputAccountIdFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            fragment.binding.apply {
                accountIdInput.clearFocus()
                nameInput.requestFocus()
                // Selecting at the text length puts the cursor after the last character, for
                // example at 5 for a five-letter name.
                nameInput.setSelection(nameInput.text.length)
            }
        }
    }
}
