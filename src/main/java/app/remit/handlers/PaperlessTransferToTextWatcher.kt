/*
 * After each edit, copies the field text into the view model's payeeSecondCd. When the text is
 * non-empty, it moves focus from inputD to inputB and puts the cursor at the end.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

/**
 * Stores the input and moves focus to the next field once text is entered.
 */
class PaperlessTransferToTextWatcher(
    private val fragment: TPPPaperlessTransferToChangeFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // This is stored on every change, even when the field is cleared, so the view model
        // follows the field's latest text.
        fragment.paperlessViewModel.payeeSecondCd.value = s.toString()
        if (s.toString().isNotEmpty()) {
            fragment.binding.inputD.clearFocus()
            fragment.binding.inputB.requestFocus()
            // Placing the cursor after the last character lets further typing append to the
            // existing text.
            fragment.binding.inputB.setSelection(fragment.binding.inputB.text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
