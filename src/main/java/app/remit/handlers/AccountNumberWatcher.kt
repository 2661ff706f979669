/*
 * Text watcher that moves input focus from the code field to the branch field of the account
 * number confirm screen; only the after-change callback does anything.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment

class AccountNumberWatcher(private val fragment: TPIPaymentAccountNoConfirmGeneralDTFragment) : TextWatcher {
    override fun beforeTextChanged(editable: CharSequence?, start: Int,
        count: Int,
        after: Int) {
        return
    }
    override fun onTextChanged(editable: CharSequence?, start: Int,
        count: Int,
        after: Int) {
        return
    }

    // Moves focus to the second field once five characters are entered in the first one
    override fun afterTextChanged(s: Editable?) {
        // Needs exactly five characters and focus still in codeEdit, so six pasted characters or
        // text set while another field has focus leave focus where it is.
        if (s?.length == 5 &&           fragment.mBinding.codeEdit.isFocused) {
            fragment.mBinding.codeEdit.clearFocus()
            fragment.mBinding.branchEdit.requestFocus()
            fragment.mBinding.branchEdit.setSelection(fragment.mBinding.branchEdit.text.length)
        }
    }
}
