/*
 * Advances focus after the second account-number part: as soon as branchInput holds one character,
 * focus jumps to accountNameInput with the cursor placed after any text already there.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment

class AccountNoSecondPartWatcher(private val fragment: TPIPaymentAccountNoChangeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only the focused field triggers the jump, so text set while it is unfocused leaves focus
        // alone.
        if (s?.length == 1 && fragment.mBinding.branchInput.isFocused) {
            fragment.mBinding.branchInput.clearFocus()
            fragment.mBinding.accountNameInput.requestFocus()
            fragment.mBinding.accountNameInput.setSelection(fragment.mBinding.accountNameInput.text.length)
        }
    }
}
