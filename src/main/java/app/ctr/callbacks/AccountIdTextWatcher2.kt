package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment

/**
 * Text watcher of the secondary account-id input: once it is emptied, focus moves
 * back to the primary input with the cursor at its end.
 */
class AccountIdTextWatcher2(
    private val fragment: CTRInputAccountIdFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Only a fully emptied input moves focus back. The cursor is put at the end of the primary
        // text, so typing or deleting resumes after its last character.
        if (s.isEmpty()) {
            fragment.binding.secondaryInput.clearFocus()
            fragment.binding.primaryInput.requestFocus()
            fragment.binding.primaryInput.setSelection(fragment.binding.primaryInput.text.length)
        }
    }
}
