/*
 * Keeps the paperless transfer-from view model's address equal to the watched field's text,
 * updating it once per edit after the change is applied.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

/**
 * 送金元入力のTextWatcher
 */
class PaperlessFromFieldWatcher(private val fragment: TPPPaperlessTransferFromFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    // ユーザの最終の入力を取得する
    override fun afterTextChanged(editable: Editable?) {
        val inputC = editable.toString()
        // An empty field writes an empty string rather than clearing the value to null.
        fragment.viewModel.address.value = inputC
    }
}
