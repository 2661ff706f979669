/*
 * When the watched text becomes empty, focus moves from the account number input back to the
 * branch code input, with the cursor placed after its last character.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment

class BranchCodeTextWatcher(private val fragment: RemitInputBranchCodeFragment) : TextWatcher {
    /**
     * Only afterTextChanged acts; the other two callbacks are left empty.
     */
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Non-empty edits leave focus alone, so only deleting the last remaining character
        // triggers the move.
        if (editable.isEmpty()) {
            fragment.binding.branchNameInput.clearFocus()
            fragment.binding.branchCodeInput.requestFocus()
            val length: Int = fragment.binding.branchCodeInput.getText().length
            // Selecting at the text length puts the cursor at the end, e.g. index 3 for a
            // three-digit branch code, so further deletions continue from there.
            fragment.binding.branchCodeInput.setSelection(length)
        }
    }
}

/** The account number input this watches and the branch code input before it (see RemitInputBranchCodeFragment). */
private val app.binding.RemitInputBranchCodeBinding.branchNameInput get() = accountNumberLayout
private val app.binding.RemitInputBranchCodeBinding.branchCodeInput get() = branchNumberLayout
