/*
 * Copies the branch input into the paperless view model on every edit. Once the text is exactly
 * five characters long, it moves focus from the amount field to the next input field.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

class PaperlessTextWatcher(private val fragment: TPPPaperlessTransferToChangeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.paperlessViewModel.payeeAccountIdBranch.value = s.toString()
        // Move on to the next field once five characters are entered
        if (s.toString().length == 5) {
            val binding = fragment.binding
            binding.amountInput.clearFocus()
            binding.inputD.requestFocus()
            // Placing the cursor after any existing text lets typing continue at the end of the
            // field.
            binding.inputD.setSelection(binding.inputD.text.length)
        }
    }
}
