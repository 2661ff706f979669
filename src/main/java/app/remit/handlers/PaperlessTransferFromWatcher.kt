/*
 * Text watcher that copies each finished edit into the view model's postCode; the before and
 * during callbacks are left empty.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

class PaperlessTransferFromWatcher(
    private val fragment: TPPPaperlessTransferFromFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Kotlin's toString stores a null Editable as the text "null".
        fragment.viewModel.postCode.value = s.toString()
    }
}
