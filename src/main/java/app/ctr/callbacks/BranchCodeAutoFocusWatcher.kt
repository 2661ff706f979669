/*
 * Moves focus from accountInput to branchCodeInput once the watched text reaches the fragment's
 * digitLimit, unless the fragment's initialized flag is set.
 */
package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment

class BranchCodeAutoFocusWatcher(
    private val fragment: CTRInputBranchCodeFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val textLength = s.toString().length
        if (textLength == fragment.digitLimit && !fragment.initialized) {
            fragment.binding.accountInput.clearFocus()
            fragment.binding.branchCodeInput.requestFocus()
            // Puts the cursor after any branch code already entered.
            fragment.binding.branchCodeInput.setSelection(fragment.binding.branchCodeInput.text.length)
        }
        // Cleared after every edit, so a set flag only skips the next change.
        fragment.initialized = false
    }
}
