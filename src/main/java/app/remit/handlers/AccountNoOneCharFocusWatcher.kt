/*
 * Chains the recheck field to the confirm field: one character typed into the focused recheck
 * field moves focus onward, with the cursor at the end.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment

// Moves focus to the next field once a single character has been entered.
class AccountNoOneCharFocusWatcher(val fragment: TPIPaymentAccountNoConfirmDT0040Fragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 1 && fragment.mBinding.recheckInput.isFocused){
            fragment.mBinding.recheckInput.clearFocus()
            fragment.mBinding.confirmInput.requestFocus()
            // Puts the cursor after any text the confirm field already holds, so further typing
            // appends rather than inserts.
            fragment.mBinding.confirmInput.setSelection(fragment.mBinding.confirmInput.text.length)
        }
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
