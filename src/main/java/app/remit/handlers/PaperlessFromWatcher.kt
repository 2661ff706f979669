/*
 * Mirrors each completed edit of the watched field into the view model's memo value; the other two
 * callbacks do nothing.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

class PaperlessFromWatcher(
    val fragment: TPPPaperlessTransferFromFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as the string "null".
        fragment.viewModel.memo.value = s.toString()
    }
}
