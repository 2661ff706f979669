/*
 * Moves focus from the branch code field to the following account number field once the typed code
 * reaches the fragment's expectedLength, with fragment.enabled acting as a one-shot switch that
 * suppresses that jump.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment

/**
 * [TextWatcher]の実装
 */
class BranchCodeWatcher(private val fragment: RemitInputBranchCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().length == fragment.expectedLength && !fragment.enabled) {
            fragment.binding.branchCodeInput.clearFocus()
            fragment.binding.nextCodeInput.requestFocus()
            fragment.binding.nextCodeInput.setSelection(fragment.binding.nextCodeInput.text.length)
        }
        // Reset after every change, so a true value set by the fragment suppresses the jump for
        // exactly one text change and no more.
        fragment.enabled = false
    }
}

/** The branch code input and the account number input after it (see RemitInputBranchCodeFragment). */
private val app.binding.RemitInputBranchCodeBinding.branchCodeInput get() = branchNumberLayout
private val app.binding.RemitInputBranchCodeBinding.nextCodeInput get() = accountNumberLayout
