/*
 * Mirrors each edit of the account input field into the view model by storing the field's whole
 * text as supplyPart's value.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment

class AccountInputTextWatcher(
    private val fragment: MPPPageTransferAccountInputNTAFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only this hook acts, so supplyPart holds the finished text; a null Editable becomes "null"
     * through toString.
     */
    override fun afterTextChanged(s: Editable?) {
        val display = s.toString()
        fragment.viewModel.supplyPart.value = display
    }
}
