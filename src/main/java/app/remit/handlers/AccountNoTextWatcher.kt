/*
 * Moves input focus from the branch field to the number field as soon as the branch field holds
 * exactly one character. The cursor is then placed at the end of the number field's text. The
 * watcher reads the fragment's binding each time the text changes.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment

class AccountNoTextWatcher(val fragment: TPIPaymentAccountNoConfirmGeneralDTFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nop
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nop
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // The length must be exactly 1, so typing "3" into an empty branch field jumps, and so
            // does deleting back down to one character while the field still has focus.
            if (editable.length == 1
                && fragment.binding.branchEdit.isFocused
            ) {
                    fragment.binding.branchEdit.clearFocus()
                    fragment.binding.numberEdit.requestFocus()
                    fragment.binding.numberEdit.setSelection(fragment.binding.numberEdit.text.length)
            }
        }
    }
}
