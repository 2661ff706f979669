/*
 * Advances focus after the first account-number part: once accountNumberInput reaches five
 * characters, focus jumps to branchInput with the cursor placed after any text already there.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment

class AccountNoFirstPartWatcher(private val fragment: TPIPaymentAccountNoChangeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Requiring focus means text filled in while the field is unfocused never moves focus.
        if (s?.length == 5 && fragment.mBinding.accountNumberInput.isFocused) {
            fragment.mBinding.accountNumberInput.clearFocus()
            fragment.mBinding.branchInput.requestFocus()
            fragment.mBinding.branchInput.setSelection(fragment.mBinding.branchInput.text.length)
        }
    }
}
