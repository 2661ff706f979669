/*
 * Copies the amount field's text into the paperless view model's payMoneyAmount after each edit,
 * so the view model holds the field's latest string.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

class PaperlessTextWatcher2(val fragment: TPPPaperlessTransferToChangeFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // The toString call here works on a nullable receiver, so a null editable is stored as the
        // text "null".
        fragment.paperlessViewModel.payMoneyAmount.value = editable.toString()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
