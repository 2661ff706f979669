/*
 * When the watched text becomes empty, focus moves back from branchCodeInput to accountInput.
 */
package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment

class BranchCodeClearFocusWatcher(
        private val fragment: CTRInputBranchCodeFragment
): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                fragment.binding.branchCodeInput.clearFocus()
                fragment.binding.accountInput.requestFocus()
                // Places the cursor at the end of the account text, so typing or deleting resumes
                // where the account number ends.
                fragment.binding.accountInput.setSelection(fragment.binding.accountInput.text.length)
            }
        }
    }
