/*
 * Copies the text of the paperless transfer-source input field into the fragment's view model name
 * after each edit; the two earlier callbacks do nothing.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

/**
 * ペーパーレス振込元画面の入力テキスト監視
 */
class PaperlessFromTextWatcher(
    private val fragment: TPPPaperlessTransferFromFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The whole current field text replaces name each time, so the view model follows the
        // field one edit at a time.
        fragment.viewModel.name.value = s.toString()
    }
}
