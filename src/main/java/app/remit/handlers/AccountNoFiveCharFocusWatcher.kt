/*
 * Hands focus from the account number field to the recheck field once the account number field
 * holds exactly five characters while focused.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment

// Moves focus to the next field once five characters have been entered.
class AccountNoFiveCharFocusWatcher(val fragment: TPIPaymentAccountNoConfirmDT0040Fragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The check is for exactly five, not a minimum, so trimming six characters back to five
        // also jumps, but text set while the field is unfocused never does.
        if (s?.length == 5 && fragment.mBinding.accountNoInput.isFocused){
            fragment.mBinding.accountNoInput.clearFocus()
            fragment.mBinding.recheckInput.requestFocus()
            fragment.mBinding.recheckInput.setSelection(fragment.mBinding.recheckInput.text.length)
        }
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
