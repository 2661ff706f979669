/*
 * Mirrors the watched field's full text into the paperless transfer-from view model's phone value
 * after each edit; the before and on callbacks do nothing.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

class PaperlessFromAmountWatcher(
    private val fragment: TPPPaperlessTransferFromFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.phone.value = s.toString()
    }
}
