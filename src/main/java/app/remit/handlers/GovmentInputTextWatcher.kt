/*
 * Mirrors the watched field into the fragment view model's confirmationNumber after every edit;
 * only afterTextChanged does anything.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment

class GovmentInputTextWatcher(private val fragment: MPPPageTransferInputGovmentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The whole text is written, so clearing the field stores an empty string.
        fragment.viewModel.confirmationNumber.value = s.toString()
    }
}
